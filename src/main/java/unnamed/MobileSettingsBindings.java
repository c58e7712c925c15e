package unnamed;

import android.content.Context;

/**
 * Registers the sync providers and the policy gate.
 */
public final class MobileSettingsBindings {
  public static final String syncProviderKey = SyncProvider.class.getName();
  public static final String policyKey = PolicyGate.class.getName();

  private static MobileSettingsComponentFactory factory;

  public static void registerSyncProviders(Context context,
                                           ModuleManager moduleManager) {
    // The factory is created once and shared by both register methods, whichever one runs first.
    if (factory == null) {
      factory = new MobileSettingsComponentFactory();
    }
    moduleManager.bind(SyncProvider.class,
        factory.createSyncProviders(context));
  }

  public static void registerPolicy(Context context,
                                    ModuleManager moduleManager) {
    if (factory == null) {
      factory = new MobileSettingsComponentFactory();
    }

    // Each call binds a newly created PolicyGateAdapter, which reads the device's policy source.
    moduleManager.bind(PolicySource.class, new DevicePolicySource(context));
    moduleManager.bind(PolicyGate.class,
        factory.createPolicyGate(context));
  }
}
