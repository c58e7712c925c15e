package unnamed;

/**
 * Provides a new Settings on every call.
 */
public enum SettingsFactory implements gnv {
  INSTANCE;

  @Override
  public Object b() {
    return new Settings();
  }
}
