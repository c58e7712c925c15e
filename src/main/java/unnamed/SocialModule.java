/*
 * Builds a StatusServiceImpl from the activity, the lifecycle dispatcher, and the injector's
 * account and settings stores. It binds this service under StatusSource, the interface this module
 * reports.
 */
package unnamed;

import android.app.Activity;

final class SocialModule implements Module {
    @Override
    public void register(Activity activity, LifecycleDispatcher dispatcher, Injector injector) {
        StatusSource source = new StatusServiceImpl(activity,
                dispatcher, injector.get(AccountStore.class),
                injector.get(SettingsStore.class));
        injector.bind(StatusSource.class, source);
    }

    @Override
    public Class<?> getInterface() {
        return StatusSource.class;
    }
}
