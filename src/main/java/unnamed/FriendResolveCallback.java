/*
 * Receives the resolved persons for DownFriendsFragment, splits them into down and other lists,
 * and passes both to updateFriendSections; on failure it only logs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class FriendResolveCallback implements PersonsLoadedListener {
    private List friendIds;
    private Set downIds;
    private DownFriendsFragment fragment;

    FriendResolveCallback(DownFriendsFragment downFriendsFragment, List list, Set set) {
        this.fragment = downFriendsFragment;
        this.friendIds = list;
        this.downIds = set;
    }

    @Override
    public final void onPersonsLoaded(boolean z, List<Avatar> list) {
        // Starts with every requested id and removes each resolved one. For example, ids a, b and
        // c with down set {b}, where only a and b resolve, give [b] and [a], and c is logged as
        // unresolved.
        Set hashSet = new HashSet<>(this.friendIds);
        // A failed lookup leaves both sections as they were.
        if (!z) {
            DownFriendsFragment.logMessage(6, "Failed to resolve persons for friends.");
        } else {
            List<Avatar> arrayList = new ArrayList<>();
            List<Avatar> arrayList2 = new ArrayList<>();
            Iterator<Avatar> it = list.iterator();
            while (it.hasNext()) {
                Avatar avatar = it.next();
                String name = PersonUtils.getName(avatar);
                hashSet.remove(name);
                if (this.downIds.contains(name)) {
                    arrayList.add(avatar);
                } else {
                    arrayList2.add(avatar);
                }
            }
            if (!hashSet.isEmpty()) {
                String valueOf = String.valueOf(hashSet);
                DownFriendsFragment.logMessage(3, "Some friend Gaia IDs could not be resolved: " + valueOf);
            }
            this.fragment.updateFriendSections(arrayList, arrayList2);
        }
    }
}
