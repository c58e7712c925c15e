package unnamed;

/**
 * Builds the application's root component; the context module must be given, the other modules
 * have defaults.
 */
public class ApplicationComponentBuilder {

  ContextModule contextModule;
  CronetEngineBuilderFactory cronetModule = new CronetEngineBuilderFactory();
  RunnerModule runnerModule = new RunnerModule();

  public ApplicationComponentBuilder contextModule(ContextModule contextModule) {
    if (contextModule == null) {
      throw new NullPointerException();
    }
    this.contextModule = contextModule;
    return this;
  }

  public AppComponent build() {
    if (contextModule == null) {
      throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
    }
    return new ApplicationComponent(this);
  }
}
