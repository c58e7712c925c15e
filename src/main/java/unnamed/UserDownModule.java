/*
 * Supplies the single UserDownComponent as the module list for registration.
 */
package unnamed;

public final class UserDownModule {
    public Module[] getComponents() {
        return new Module[]{new UserDownComponent()};
    }
}
