/*
 * Offers a ManagedAccountSyncStep carrying every registered StringService, gathered once at
 * construction, when the policy gate permits it.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Provides a sync step for the registered string services when the policy allows it.
 */
public final class ManagedAccountSyncProvider implements SyncProvider {
  private final List<StringService> services;
  private final PolicyGate policy;
  private final Context context;

  public ManagedAccountSyncProvider(Context context) {
    this.context = context;
    services = ModuleManager.getAll(context, StringService.class);
    policy = ModuleManager.get(context, PolicyGate.class);
  }

  @Override
  public int getPriority() {
    return SyncPriority.SECONDARY;
  }

  @Override
  public SyncStep createSyncStep(ProfileInfo profileInfo, boolean stories) {
    // A step is made only when the gate allows it and either the profile is not a managed account
    // or the gate reports managed. Otherwise null means no step.
    if ((!profileInfo.getBoolean("is_managed_account") || policy.isManaged()) &&
          policy.isAllowed()) {
      // When stories is false, the step gets an empty list and so queues nothing.
      List<StringService> services = stories
          ? this.services
          : Collections.<StringService>emptyList();
      return new ManagedAccountSyncStep(context, services);
    }
    return null;
  }
}
