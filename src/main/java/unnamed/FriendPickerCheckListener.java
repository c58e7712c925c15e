/*
 * Keeps FriendPickerAdapter's unchecked set in step with one row's check box. Checking removes the
 * person's id and unchecking adds it; either way the dialog title and save button are recomputed.
 */
package unnamed;

import android.widget.CompoundButton;

final class FriendPickerCheckListener implements CompoundButton.OnCheckedChangeListener {
    private FriendPickerAdapter adapter;
    private Avatar person;

    FriendPickerCheckListener(FriendPickerAdapter friendPickerAdapter, Avatar avatar) {
        this.adapter = friendPickerAdapter;
        this.person = avatar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String id = PersonUtils.getName(this.person);
        if (z) {
            this.adapter.uncheckedIds.remove(id);
        } else {
            this.adapter.uncheckedIds.add(id);
        }
        this.adapter.dialog.updateTitle();
    }
}
