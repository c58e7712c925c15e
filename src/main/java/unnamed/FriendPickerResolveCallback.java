/*
 * Finishes loading the friend picker once persons are resolved: it hides the progress bar, shows
 * the list, seeds the adapter with the persons and the hidden ids, and recomputes the title.
 */
package unnamed;

import java.util.List;
import java.util.Set;

final class FriendPickerResolveCallback implements PersonsLoadedListener {
    private Set hiddenIds;
    private FriendPickerDialogFragment dialog;

    FriendPickerResolveCallback(FriendPickerDialogFragment friendPickerDialogFragment, Set set) {
        this.dialog = friendPickerDialogFragment;
        this.hiddenIds = set;
    }

    @Override
    public final void onPersonsLoaded(boolean z, List<Avatar> list) {
        FriendPickerDialogFragment friendPickerDialogFragment = this.dialog;
        // 8 is View.GONE and 0 is View.VISIBLE.
        friendPickerDialogFragment.progressBar.setVisibility(8);
        friendPickerDialogFragment.listView.setVisibility(0);
        this.dialog.adapter.updateItems(list, this.hiddenIds);
        this.dialog.updateTitle();
    }
}
