package unnamed;

/**
 * Implemented by the application and by every activity: hands out the injector of that context.
 */
public interface InjectorProvider {

  Injector getInjector();
}
