/*
 * Keeps the fragment's selection sets in step with one row's check box. A person with a non-empty
 * gaia id is tracked by that id in selectedGaiaIds; otherwise the person is tracked by phone
 * number in selectedPhoneNumbers. After each change the fragment refreshes its action text, so the
 * label switches between continue and send.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CompoundButton;

import java.util.Set;

final class FriendCheckListener implements CompoundButton.OnCheckedChangeListener {
    private String gaiaId;
    private String phoneNumber;
    private FriendRequestFragment fragment;

    FriendCheckListener(FriendRequestFragment fragment, String gaiaId, String phoneNumber) {
        this.fragment = fragment;
        this.gaiaId = gaiaId;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Both targets are sets, so checking a row twice adds the key once, and removing an absent
        // key changes nothing.
        Set<String> set = !TextUtils.isEmpty(gaiaId) ? fragment.selectedGaiaIds : fragment.selectedPhoneNumbers;
        String s = !TextUtils.isEmpty(gaiaId) ? gaiaId : phoneNumber;
        if (checked) {
            set.add(s);
        } else {
            set.remove(s);
        }
        fragment.updateActionText();
    }
}
