/*
 * A FeatureFlag whose isEnabled reports true on every call.
 */
package unnamed;

public final class AlwaysEnabledFlag
    implements FeatureFlag {

  AlwaysEnabledFlag() {
  }

  @Override
  public boolean isEnabled() {
    return true;
  }
}
