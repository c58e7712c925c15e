/*
 * DefaultResult that CalendarFactoryC creates; it keeps nothing from its ApiOptions.
 */
package unnamed;

final class CalendarCallbackC extends DefaultResult {
    CalendarCallbackC(ApiOptions apiOptions) {
    }
}
