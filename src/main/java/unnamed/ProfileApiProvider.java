/*
 * Module that binds a PersonRepository, built from the activity and lifecycle dispatcher, as the
 * PersonController; getBindingClass reports that type.
 */
package unnamed;

import android.app.Activity;

/**
 * A provider for profile APIs.
 */
final class ProfileApiProvider implements Module {

    @Override
    public void register(Activity activity, LifecycleDispatcher dispatcher, Injector injector) {
        injector.bind(PersonController.class, new PersonRepository(activity, dispatcher));
    }

    @Override
    public Class<?> getBindingClass() {
        return PersonController.class;
    }
}
