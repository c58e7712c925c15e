/*
 * Feeds rows from a plan cursor into the host fragment's list. onCreateLoader gets a loader for
 * the host's account from SocialMenuPlanDbHelper, and onLoadFinished casts the loaded data and
 * passes it to applyCursor. applyCursor resets the list first if the host's sync flag is set. It
 * then walks the cursor: an unseen plan id becomes a new row, added at once or after its
 * recipients' avatars arrive, and a known id is rebound in place. The host's planRows map and
 * concatAdapter are state it shares with LoadedAvatarsCallback.
 */
package unnamed;

import android.support.v4.content.Loader;
import java.util.ArrayList;
import java.util.List;

final class CursorConsumer implements LoaderCallbacks {
    private PlanListFragment host;

    CursorConsumer(PlanListFragment host) {
        this.host = host;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        SocialMenuPlanCursor cursor = (SocialMenuPlanCursor) data;
        applyCursor(cursor);
    }

    @Override
    public void onLoaderReset() {
    }

    @Override
    public Loader onCreateLoader(int id) {
        return SocialMenuPlanDbHelper.getInstance(host.i(), host.getAccountId())
                .createLoader();
    }

    public void applyCursor(SocialMenuPlanCursor cursor) {
        RecipientSet recips;
        PlanListFragment host = this.host;
        Recipient[] array;
        // After a sync, every group is cut back to its header and planAdapter is put back first in
        // group 0 (position 0 is index 1, after the header). The flag is then cleared, so this
        // reset runs once per sync.
        if (host.syncInProgress) {
            host.planRows.clear();
            host.concatAdapter.clearDuplicates();
            host.concatAdapter.addItem(host.planAdapter, 0, 0);
            host.syncInProgress = false;
        }
        while (cursor.moveToNext()) {
            String planId = cursor.getPlanId();
            StatusData status = cursor.parsePlan();
            SelectableStatus group = host.planRows.get(planId);
            // A new plan id starts as a HIDDEN row with no avatars and the plan text as its author
            // line.
            if (group == null) {
                List<Avatar> emptyAvatars;
                long modifiedTime = cursor.getLastUpdateTime();
                String planText = PlanUtils.getPlanText(status);
                int status2 = SelectionState.HIDDEN;
                emptyAvatars = new ArrayList<>();
                group = new SelectableStatus(planId, modifiedTime, planText, status2, emptyAvatars, host);
                recips = status.recipientSet;
                if (recips != null) {
                    // The row is only added once the recipients' avatars have been loaded.
                    List<String> recipients = new ArrayList<>();
                    array = cursor.parsePlan().recipientSet.recipients;
                    int length = array.length;
                    for (int i = 0; i < length; i++) {
                        recipients.add(array[i].id);
                    }
                    host.personController.lookUpPersons(recipients, new LoadedAvatarsCallback(host, group, planId));
                } else {
                    // With no recipient set the row goes straight into planRows and to the top of
                    // group 0.
                    host.planRows.put(planId, group);
                    host.concatAdapter.addItem(group, 0, 1);
                }
            } else {
                // A known id reuses its row: it is rebound from the current cursor row, and the
                // whole list is redrawn.
                host.bindPlanRow(group, cursor);
                PlanListFragment mainFragment = this.host;
                mainFragment.concatAdapter.notifyDataSetChanged();
            }
        }
    }
}
