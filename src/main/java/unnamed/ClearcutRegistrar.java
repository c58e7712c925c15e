/*
 * Binds a LogSink, LogSource or LogEvent into the given Injector, creating the shared static
 * ClearcutFactory in whichever register method runs first. Every call binds a freshly created
 * object, so calling the same method twice binds two different instances. The string constants
 * hold the fully qualified interface names.
 */
package unnamed;

public final class ClearcutRegistrar {
    private static ClearcutFactory factory;
    public static final String LOG_SINK_CLASS = LogSink.class.getName();
    public static final String LOG_SOURCE_CLASS = LogSource.class.getName();
    public static final String LOG_EVENT_CLASS = LogEvent.class.getName();

    public static void registerLogSink(final Injector injector) {

        if (factory == null) factory = new ClearcutFactory();

        injector.bind(LogSink.class, factory.createLogSink());
    }

    public static void registerLogSource(final Injector injector) {

        if (factory == null) factory = new ClearcutFactory();

        injector.bind(LogSource.class, factory.createLogSource());
    }

    public static void registerLogEvent(final Injector injector) {

        if (factory == null) factory = new ClearcutFactory();

        injector.bind(LogEvent.class, factory.createLogEvent());
    }
}
