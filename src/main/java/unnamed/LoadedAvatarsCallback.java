/*
 * Finishes adding a new plan row once its recipients' avatars are looked up. It appends the
 * avatars to the row and records the row in the host's planRows under its id. It then inserts the
 * row at the top of group 0, right after the header.
 */
package unnamed;

import java.util.List;

final class LoadedAvatarsCallback implements PersonsLoadedListener {
    private PlanListFragment host;
    private SelectableStatus group;
    private String groupId;

    LoadedAvatarsCallback(PlanListFragment mainFragment, SelectableStatus statusItem, String groupId) {
        this.host = mainFragment;
        this.group = statusItem;
        this.groupId = groupId;
    }

    @Override
    public void onPersonsLoaded(boolean success, List<Avatar> avatars) {
        this.group.addAvatars(avatars);
        this.host.planRows.put(this.groupId, this.group);
        this.host.concatAdapter.addItem(this.group, 0, 1);
    }
}
