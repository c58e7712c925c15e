package unnamed;

/**
 * A location-client service that LocationImplBindings binds under its own class name; it declares no methods.
 */
public interface BillingBinding {
}
