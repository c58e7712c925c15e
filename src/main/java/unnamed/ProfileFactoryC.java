/*
 * Converts ProfileOptionsC into a new ProfileCallbackC on each call, returned as a
 * MapCallbackBase.
 */
package unnamed;

final class ProfileFactoryC implements ResultConverter<MapCallbackBase, ProfileOptionsC> {
    @Override
    public MapCallbackBase convert(ProfileOptionsC profileOptionsC) {
        return new ProfileCallbackC(profileOptionsC);
    }
}
