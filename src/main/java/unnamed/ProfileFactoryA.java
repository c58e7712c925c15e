/*
 * Converts ProfileOptionsA into a new ProfileCallbackA on each call, returned as a
 * ProfileCallbackBase.
 */
package unnamed;

final class ProfileFactoryA
        implements ResultConverter<ProfileCallbackBase, ProfileOptionsA> {
    @Override
    public ProfileCallbackBase convert(ProfileOptionsA profileOptionsA) {
        return new ProfileCallbackA(profileOptionsA);
    }
}
