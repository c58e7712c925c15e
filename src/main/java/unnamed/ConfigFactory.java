package unnamed;

/**
 * Provides a new Config on every call.
 */
public enum ConfigFactory implements gnv {
  INSTANCE;

  @Override
  public Object b() {
    return new Config();
  }
}
