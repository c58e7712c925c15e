package unnamed;

/**
 * Source of the policy values read by {@link PolicyGateAdapter}.
 */
public interface PolicySource {
  /**
   * A missing source counts as disabled in PolicyGateAdapter.
   */
  boolean isSourceEnabled();
  boolean isSourceRestricted();
}
