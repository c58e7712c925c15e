package unnamed;

/**
 * A maps-client service that LocationRegistrar binds under its own class name; it declares no methods.
 */
public interface BillingTargetBase {
}
