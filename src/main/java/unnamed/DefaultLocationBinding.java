/*
 * Empty LocationBinding that ServiceFactory.createLocationTarget returns.
 */
package unnamed;

public final class DefaultLocationBinding implements LocationBinding {
}
