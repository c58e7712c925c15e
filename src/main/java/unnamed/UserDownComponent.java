/*
 * Per-activity module that binds a new UserDownState, created with the activity and its lifecycle
 * dispatcher, as the WhosDownModel. It reports that interface as its module class.
 */
package unnamed;

import android.app.Activity;

final class UserDownComponent implements Module {
    @Override
    public void configure(Activity activity, LifecycleDispatcher lifecycleDispatcher, Injector injector) {
        injector.bind(WhosDownModel.class, new UserDownState(activity, lifecycleDispatcher));
    }

    @Override
    public Class<?> moduleClass() {
        return WhosDownModel.class;
    }
}
