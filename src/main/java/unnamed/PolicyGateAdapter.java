/*
 * Answers PolicyGate queries from an optional PolicySource looked up once at construction. When no
 * source is registered, both isAllowed and isManaged return false.
 */
package unnamed;

import android.content.Context;

/**
 * Adapts a policy source into a policy gate.
 */
final class PolicyGateAdapter implements PolicyGate {

  private final PolicySource source;

  PolicyGateAdapter(Context context) {
    source = ModuleManager.getOptional(context, PolicySource.class);
  }

  @Override
  public boolean isAllowed() {
    return source != null && source.isSourceEnabled();
  }

  @Override
  public boolean isManaged() {
    return source != null && source.isSourceRestricted();
  }
}
