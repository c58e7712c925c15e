/*
 * Empty LogSink implementation created by ClearcutFactory and bound by ClearcutRegistrar.
 */
package unnamed;

final class LogEventSinkImpl
                    implements LogSink {

}
