/*
 * Empty BillingBinding base class, extended by DefaultBillingBinding.
 */
package unnamed;

public class BaseBillingBinding implements BillingBinding {
}
