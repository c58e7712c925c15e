package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.clock.AndroidClockModule.
 */
public final class AndroidClockBindings {

  public static final String CLOCK_CLASS = "AndroidClockBindings.CLOCK_CLASS";

  public static void bindClock(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
