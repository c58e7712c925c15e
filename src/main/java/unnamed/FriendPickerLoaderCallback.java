/*
 * Feeds the friend picker from loader 51. Each cursor row's id goes into the dialog's friendIds,
 * and hidden rows are collected as the starting unchecked set. The ids are then handed to
 * PersonController for resolution, with FriendPickerResolveCallback taking the result.
 */
package unnamed;

import android.support.v4.content.Loader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

final class FriendPickerLoaderCallback implements LoaderCallbacks {
    private FriendPickerDialogFragment dialog;
    private FriendDbHelper friendDb;

    FriendPickerLoaderCallback(FriendPickerDialogFragment friendPickerDialogFragment, FriendDbHelper friendDbHelper) {
        this.dialog = friendPickerDialogFragment;
        this.friendDb = friendDbHelper;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        handleFriends((FriendCursor) obj);
    }

    @Override
    public final Loader onCreateLoader(int i) {
        // The loader id is not read.
        return this.friendDb.getFriendsLoader();
    }

    /**
     * Destroys loader 51 once the cursor is read (destroying closes it), so later database changes
     * never reload and reset the picker.
     * Collects every friend id plus the hidden ones, which start unchecked, then resolves persons.
     */
    public final void handleFriends(FriendCursor friendCursor) {
        FriendPickerDialogFragment friendPickerDialogFragment = this.dialog;
        Set hashSet = new HashSet<>();
        friendPickerDialogFragment.friendIds = new ArrayList<>();
        while (friendCursor.moveToNext()) {
            String id = friendCursor.getId();
            friendPickerDialogFragment.friendIds.add(id);
            if (friendCursor.isHidden()) {
                hashSet.add(id);
            }
        }
        friendPickerDialogFragment.getActivity().getSupportLoaderManager().destroyLoader(51);
        // This runs before persons resolve, while the adapter's unchecked set is still empty, so
        // the first title counts every friend.
        friendPickerDialogFragment.updateTitle();
        friendPickerDialogFragment.getRegistry().get(PersonController.class).lookUpPersons(friendPickerDialogFragment.friendIds, new FriendPickerResolveCallback(friendPickerDialogFragment, hashSet));
    }

    @Override
    public final void onLoaderReset() {
    }
}
