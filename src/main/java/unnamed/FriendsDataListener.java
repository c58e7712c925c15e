/*
 * Handles the first person data delivered after FriendRequestFragment subscribes: it cancels the
 * timeout and unsubscribes, so later updates are not received. Suggestions are filtered and
 * sorted, then headed by the invite sender if there is one. An empty result sends the current
 * selection at once; otherwise the list is shown and the identity bar is scheduled to slide in
 * after one second. A reach event is posted when the counts differ from the last ones reported.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

final class FriendsDataListener implements PersonChangeListener {
    private FriendRequestFragment fragment;

    FriendsDataListener(FriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPersonsChanged(List<Avatar> persons, List<Avatar> suggestions, List<Avatar> others) {
        fragment.cancelTimeout();
        fragment.friendsManager.removeListener(this);
        String name;
        if (fragment.selfEntry == null) {
            name = null;
        } else {
            name = PersonUtils.getName(fragment.selfEntry);
        }
        // Drop known friends and the invite sender, who is put on top below.
        Iterator<Avatar> iterator = suggestions.iterator();
        while (iterator.hasNext()) {
            Avatar entry = iterator.next();
            if (fragment.friendsManager.isFriendPerson(entry) || (name != null && name.equals(PersonUtils.getName(entry)))) {
                // Removal goes through the iterator, because removing from the list directly while
                // iterating would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
        // Sorting happens before the sender is inserted, so the sender stays at index 0.
        PersonUtils.sortPersons(suggestions);
        if (fragment.selfEntry != null) {
            suggestions.add(0, fragment.selfEntry);
        }
        if (suggestions.isEmpty()) {
            // With no one to suggest, the page completes immediately and sends any selection
            // restored from saved state.
            fragment.sendSelectedRequests();
        } else {
            // The count includes the sender: two remaining suggestions plus the sender format as
            // 3.
            fragment.titleText.setText(String.format(fragment.getString(StringResources.FRIEND_REQUEST_TITLE), suggestions.size()));
            fragment.progressBar.setVisibility(View.GONE);
            fragment.friendList.setVisibility(View.VISIBLE);
            fragment.friendList.setAdapter(new FriendSuggestionAdapter(fragment, fragment.getContext(), suggestions));
            fragment.showBarTask = new ShowBarRunnable(fragment);
            Threads.postDelayed(fragment.showBarTask, 1000L);
        }
        int size = suggestions.size();
        // Counts are taken after filtering; 3 shown suggestions and 5 others report 3 and 8.
        int totalSize = suggestions.size() + others.size();
        // Both stored counts start at 0, so a first update with 0 suggestions and 0 others posts
        // nothing.
        if (size != fragment.lastListSize || totalSize != fragment.lastTotalSize) {
            ReachCounts event = new ReachCounts();
            event.reachableCount = size;
            event.allCount = totalSize;
            new HallwayReachEvent(event).post(fragment.getContext());
            fragment.lastListSize = size;
            fragment.lastTotalSize = totalSize;
        }
    }
}
