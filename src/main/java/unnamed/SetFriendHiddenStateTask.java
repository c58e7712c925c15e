/*
 * Stores the hidden friend ids for an account through FriendDbHelper in the background and always
 * reports success.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class SetFriendHiddenStateTask extends Task {
    private final List<String> hiddenIds;
    private final int accountId;

    public SetFriendHiddenStateTask(int i, Set<String> set) {
        super("SetFrdHiddenStateTask");
        this.accountId = i;
        // The set is copied at construction, so later check box changes do not alter what is
        // written.
        this.hiddenIds = new ArrayList<>(set);
    }

    @Override
    protected final TaskResult doInBackground(Context context) {
        FriendDbHelper.getInstance(context, this.accountId).setHiddenFriends(this.hiddenIds);
        return new TaskResult(true);
    }
}
