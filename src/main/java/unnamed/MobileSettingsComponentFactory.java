/*
 * Creates the sync providers, managed-account first and then gaia id, plus a PolicyGateAdapter.
 * Each is built new per call from the given Context.
 */
package unnamed;

import android.content.Context;

/**
 * Creates the components registered by {@link MobileSettingsBindings}.
 */
public final class MobileSettingsComponentFactory {
  public SyncProvider[] createSyncProviders(Context context) {
    return new SyncProvider[] {
      new ManagedAccountSyncProvider(context),
      new GaiaIdSyncProvider(context),
    };
  }

  public PolicyGate createPolicyGate(Context context) {
    return new PolicyGateAdapter(context);
  }
}
