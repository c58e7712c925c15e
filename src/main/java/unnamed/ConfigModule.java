/*
 * Builds the ConfigStore for an activity. It reads the AccountStore and SettingsStore bindings
 * from the injector, so those must already be bound when configure runs. It then binds an
 * ExperimentsServiceImpl tied to the lifecycle dispatcher under ConfigStore.
 */
package unnamed;

import android.app.Activity;

final class ConfigModule implements Module {
    @Override
    public void configure(Activity activity, LifecycleDispatcher lifecycleDispatcher, Injector injector) {
        final AccountStore accountStore = injector.getBinding(AccountStore.class);
        final SettingsStore settingsStore = injector.getBinding(SettingsStore.class);
        final ConfigStore configStore = new ExperimentsServiceImpl(lifecycleDispatcher, accountStore, settingsStore);
        injector.bind(ConfigStore.class, configStore);
    }

    @Override
    public Class<?> getBoundType() {
        return ConfigStore.class;
    }
}
