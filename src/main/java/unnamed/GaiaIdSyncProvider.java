package unnamed;

import android.content.Context;

/**
 * Provides a sync step that acquires the gaia id for the current account
 * if necessary.
 */
public final class GaiaIdSyncProvider implements SyncProvider {
  private final PolicyGate policyGate;
  private final Context context;

  /** Derived from the account status tag. */
  static final int batchSize = AccountStatusMessage.EXTENSION.tag >>> 3;

  public GaiaIdSyncProvider(Context context) {
    this.context = context;
    policyGate = ModuleManager.get(context, PolicyGate.class);
  }

  @Override
  public int getPriority() {
    return SyncPriority.PRIMARY;
  }

  @Override
  public SyncStep createSyncStep(ProfileInfo profileInfo,
                                boolean stories) {
    // Same policy check as ManagedAccountSyncProvider, and it also requires that the profile has
    // no gaia_id yet; once an id is stored, no step is created.
    if ((!profileInfo.getBoolean("is_managed_account") || policyGate.isManaged())
        && policyGate.isAllowed()
        && profileInfo.getString("gaia_id") == null) {
      return new GaiaIdSyncStep(context);
    }
    return null;
  }
}
