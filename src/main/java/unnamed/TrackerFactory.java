package unnamed;

/**
 * Provides a new Tracker on every call.
 */
public enum TrackerFactory implements gnv {
  INSTANCE;

  @Override
  public Object b() {
    return new Tracker();
  }
}
