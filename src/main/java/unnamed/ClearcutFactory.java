/*
 * Creates a new log source, log sink or log event object on each call; ClearcutRegistrar binds
 * these into the injector.
 */
package unnamed;

final class ClearcutFactory {
    LogSource createLogSource() {
        return new LogSourceImpl();
    }

    LogSink createLogSink() {
        return new LogEventSinkImpl();
    }

    LogEvent createLogEvent() {
        return new LogEventImpl();
    }
}
