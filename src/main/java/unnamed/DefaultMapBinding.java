/*
 * Empty MapBindingBase that ComponentFactory.createMapDefault returns.
 */
package unnamed;

public final class DefaultMapBinding implements MapBindingBase {
}
