/*
 * Converts ProfileOptionsB into a new ProfileCallbackB on each call, returned as a
 * CalendarCallbackBase.
 */
package unnamed;

final class ProfileFactoryB
        implements ResultConverter<CalendarCallbackBase, ProfileOptionsB> {
    @Override
    public CalendarCallbackBase convert(ProfileOptionsB profileOptionsB) {
        return new ProfileCallbackB(profileOptionsB);
    }
}
