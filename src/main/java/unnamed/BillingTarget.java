/*
 * Empty BillingTargetBase that ServiceFactory.createBillingTarget returns.
 */
package unnamed;

public final class BillingTarget implements BillingTargetBase {
}
