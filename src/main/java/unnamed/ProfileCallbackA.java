/*
 * DefaultResult that is a ProfileCallbackBase; ProfileFactoryA creates it from ProfileOptionsA.
 */
package unnamed;

final class ProfileCallbackA extends DefaultResult implements ProfileCallbackBase {
    public ProfileCallbackA(ProfileOptionsA profileOptionsA) {
    }
}
