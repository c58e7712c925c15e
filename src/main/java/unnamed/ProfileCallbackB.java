/*
 * DefaultResult implementing CalendarCallbackBase; ProfileFactoryB creates it from
 * ProfileOptionsB.
 */
package unnamed;

final class ProfileCallbackB extends DefaultResult implements CalendarCallbackBase {
    public ProfileCallbackB(ProfileOptionsB profileOptionsB) {
    }
}
