/*
 * DefaultResult that CalendarFactoryA creates; it keeps nothing from its ApiOptions.
 */
package unnamed;

final class CalendarCallbackA extends DefaultResult {
    CalendarCallbackA(ApiOptions apiOptions) {
    }
}
