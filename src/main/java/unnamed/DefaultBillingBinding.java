/*
 * Final BillingBinding that adds nothing to BaseBillingBinding.
 */
package unnamed;

public final class DefaultBillingBinding extends BaseBillingBinding {
}
