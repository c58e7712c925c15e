/*
 * Binds each suggested person to a FriendItemView with an avatar, a name, an optional title and a
 * check box whose state comes from the fragment's selection sets. A person is keyed by gaia id
 * when one is present, else by normalized phone number, and each row gets a FriendCheckListener
 * built from that same pair.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.social.android.experimental.adventurelabs.hallway.ui.FriendItemView;

import java.util.List;

final class FriendSuggestionAdapter extends ArrayAdapter<Avatar> {
    private FriendRequestFragment fragment;

    public FriendSuggestionAdapter(FriendRequestFragment fragment, Context context, List<Avatar> persons) {
        // The resource argument is unused because getView builds FriendItemView itself instead of
        // inflating a layout through the superclass.
        super(context, -1);
        this.fragment = fragment;
        addAll(persons);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        FriendItemView itemView;
        // Only a FriendItemView is reused, and reset clears whatever the previous person left on
        // it; any other view is replaced.
        if (view instanceof FriendItemView) {
            itemView = (FriendItemView) view;
        } else {
            itemView = new FriendItemView(getContext());
        }

        // Reset view.
        Avatar entry = getItem(position);
        itemView.reset();

        // Avatar.
        AvatarView avatarView = itemView.getAvatarView();
        avatarView.a(PersonUtils.getName(entry), PersonUtils.getUrl(entry));
        // The shown name prefers the entry's second value and falls back to the first value when
        // the second is empty.
        String firstValue = PersonUtils.getSecondValue(entry);
        if (TextUtils.isEmpty(firstValue)) {
            firstValue = PersonUtils.getFirstValue(entry);
        }
        avatarView.a(firstValue);

        // An entry's name field holds its gaia id, as onCreate sets for the invite sender, so it
        // serves as this row's key.
        String subtitle = PersonUtils.getName(entry);
        String phoneNumber = PersonUtils.getNormalizedPhone(entry);
        CharSequence title;
        // With no gaia id, the title is the formatted phone number; the invite sender gets a
        // styled unverified-device label; anyone else gets no title.
        if (TextUtils.isEmpty(subtitle)) {
            title = PersonUtils.getFormattedPhone(entry);
        } else if (fragment.selfEntry != null && subtitle.equals(PersonUtils.getName(fragment.selfEntry))) {
            SpannableString text = new SpannableString(fragment.getString(StringResources.UNVERIFIED_DEVICE));
            title = text;
            text.setSpan(new StyleSpan(2), 0, text.length(), 0);
        } else {
            title = null;
        }
        itemView.setTitleAndSubtitle(firstValue, title, null);

        // Check box.
        itemView.setCheckBoxState(
                fragment.selectedGaiaIds.contains(subtitle) || fragment.selectedPhoneNumbers.contains(phoneNumber),
                new FriendCheckListener(fragment, subtitle, phoneNumber));
        return itemView;
    }
}
