/*
 * Empty ProfileBinding that ComponentFactory.createProfileDefault returns.
 */
package unnamed;

public final class DefaultProfileBinding implements ProfileBinding {
}
