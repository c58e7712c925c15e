/*
 * Binds one new ClientConfigProvider or LoggerFactory into a given injector per call, each under
 * its own class, and publishes those class names as the keys the bindings answer to.
 */
package unnamed;

/**
 * The bindings of the module com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule.
 */
public final class ClearcutImplBindings {

  public static final String LOGGER_CLASS = ClientConfigProvider.class.getName();
  public static final String LOGGER_FACTORY_CLASS = LoggerFactory.class.getName();

  public static void bindLogger(Injector injector) {
    injector.bind(ClientConfigProvider.class, new ClientConfigProvider());
  }

  public static void bindLoggerFactory(Injector injector) {
    injector.bind(LoggerFactory.class, new LoggerFactory());
  }
}
