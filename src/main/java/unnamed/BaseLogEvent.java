/*
 * Empty package-private LogEvent implementation, extended by LogEventImpl.
 */
package unnamed;

class BaseLogEvent
        implements LogEvent {

}
