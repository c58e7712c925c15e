package unnamed;

/**
 * The bindings of the module com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule.
 */
public final class ClearcutImplBindings {

  public static final String LOGGER_CLASS = "unnamed.ClientConfigProvider";
  public static final String LOGGER_FACTORY_CLASS = "unnamed.LoggerFactory";

  public static void bindLogger(Injector injector) {
    // Binds ClientConfigProvider once that class is written.
  }

  public static void bindLoggerFactory(Injector injector) {
    // Binds LoggerFactory once that class is written.
  }
}
