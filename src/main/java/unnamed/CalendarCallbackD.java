/*
 * DefaultResult that CalendarFactoryD creates; it keeps nothing from its ApiOptions.
 */
package unnamed;

final class CalendarCallbackD extends DefaultResult {
    CalendarCallbackD(ApiOptions apiOptions) {
    }
}
