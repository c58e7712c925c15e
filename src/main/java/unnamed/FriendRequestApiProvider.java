/*
 * Module that binds a ManageFriendsDataSource, built from the activity and lifecycle dispatcher,
 * as the PersonStore; getBindingClass reports that same type.
 */
package unnamed;

import android.app.Activity;

/**
 * A provider for friend request APIs.
 */
final class FriendRequestApiProvider implements Module {

    @Override
    public void register(Activity activity, LifecycleDispatcher dispatcher, Injector injector) {
        injector.bind(PersonStore.class, new ManageFriendsDataSource(activity, dispatcher));
    }

    @Override
    public Class<?> getBindingClass() {
        return PersonStore.class;
    }
}
