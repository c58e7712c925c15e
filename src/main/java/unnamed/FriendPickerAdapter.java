/*
 * Backs the friend picker list, where each row shows a friend's avatar, name and a check box that
 * mirrors the shared unchecked set. updateItems seeds the rows and the hidden ids once the persons
 * are resolved. getView binds a fresh FriendPickerCheckListener to every row, so toggles land in
 * that set and refresh the dialog title.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One row per friend, where checked means shown. Unchecked ids are the persons' ids (the name
 * entry's id that PersonUtils.getName gives), and the check listener and the save task share that
 * set.
 */
final class FriendPickerAdapter extends ArrayAdapter<Avatar> {
    final Set<String> uncheckedIds = new HashSet<>();
    final FriendPickerDialogFragment dialog;

    public FriendPickerAdapter(FriendPickerDialogFragment friendPickerDialogFragment, Context context) {
        super(context, 0);
        this.dialog = friendPickerDialogFragment;
    }

    public final void updateItems(List<Avatar> list, Set<String> set) {
        PersonUtils.sortPersons(list);
        addAll(list);
        // Preloaded ids start unchecked; this method adds to the set and never clears it.
        this.uncheckedIds.addAll(set);
    }

    /**
     * Returns the live set rather than a copy, so callers also see later toggles.
     */
    public final Set<String> getUncheckedIds() {
        return this.uncheckedIds;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null || !(view instanceof LinearLayout)) {
            view = LayoutInflater.from(getContext()).inflate(LayoutRes.m, viewGroup, false);
        }
        Avatar avatar = getItem(i);
        ((AvatarView) view.findViewById(IdRes.k)).a(PersonUtils.getName(avatar), PersonUtils.getUrl(avatar));
        ((TextView) view.findViewById(IdRes.aD)).setText(PersonUtils.getFirstValue(avatar));
        CheckBox checkBox = (CheckBox) view.findViewById(IdRes.o);
        // The listener is replaced before setChecked. When a recycled row's box changes state, the
        // new listener for this avatar receives it and writes back the state the set already
        // holds, leaving the set unchanged.
        checkBox.setOnCheckedChangeListener(new FriendPickerCheckListener(this, avatar));
        checkBox.setChecked(!this.uncheckedIds.contains(PersonUtils.getName(avatar)));
        return view;
    }
}
