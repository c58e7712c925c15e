/*
 * DefaultResult implementing MapCallbackBase; ProfileFactoryC creates it from ProfileOptionsC.
 */
package unnamed;

final class ProfileCallbackC extends DefaultResult implements MapCallbackBase {
    public ProfileCallbackC(ProfileOptionsC profileOptionsC) {
    }
}
