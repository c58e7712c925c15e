/*
 * DefaultResult that CalendarFactoryB creates; it keeps nothing from its ApiOptions.
 */
package unnamed;

final class CalendarCallbackB extends DefaultResult {
    CalendarCallbackB(ApiOptions apiOptions) {
    }
}
