/*
 * Concrete LogEvent created by ClearcutFactory; it keeps no state of its own.
 */
package unnamed;

final class LogEventImpl extends BaseLogEvent {
	LogEventImpl() {
		PlayServicesVersion version = PlayServicesVersion.INSTANCE;
	}
}
