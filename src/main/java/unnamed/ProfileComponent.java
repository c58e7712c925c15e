/*
 * ProfileComponentBase whose static initializer creates and discards ProfileFactoryA, B and C.
 */
package unnamed;

final class ProfileComponent implements ProfileComponentBase {
    static {
        new ProfileFactoryA();
        new ProfileFactoryB();
        new ProfileFactoryC();
    }

    public ProfileComponent() {
    }
}
