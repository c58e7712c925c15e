package unnamed;

/**
 * A feature that can be switched on or off, bound in the root injector.
 */
public interface FeatureFlag {

  boolean isEnabled();
}
