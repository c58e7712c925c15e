/*
 * Keeps the activity in step with its stored plan. Each load reads the first plan row and sets the
 * title from who started the plan. It then feeds participant details to the message adapter,
 * refreshes the avatars, and updates the conversation id and expiry. Once both plan and messages
 * have loaded, it counts distinct message senders and avatar slots, and posts a stats event only
 * when either count differs from the last reported pair.
 */
package unnamed;

import android.support.v4.content.Loader;
import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A loader that keeps the plan for the conversation up to date
 */
public final class PlanLoaderCallbacks implements LoaderCallbacks {
    private WhosDownConvoActivity activity;

    public PlanLoaderCallbacks(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        final PlanCursor cursor = (PlanCursor) data;
        onPlanLoaded(cursor);
    }

    @Override
    public Loader onCreateLoader(int id) {
        final WhosDownConvoActivity that = this.activity;
        final int accountId = that.accountController.getAccountId();
        return PlanDbHelper.getInstance(that, accountId).createLoader(that.planId);
    }

    @Override
    public void onLoaderReset() {
    }

    public void onPlanLoaded(PlanCursor cursor) {
        WhosDownConvoActivity that = this.activity;
        // Set even when the cursor is empty, so the stats step below can still run.
        that.profileReady = true;
        if (cursor.moveToFirst()) {
            Plan plan = cursor.getPlanRecord();
            // Default for when the user started the plan; applied only when a primary entry with a
            // recipient exists.
            String title = "You started this conversation!";
            ParticipantEntry primaryEntry = plan.getPrimaryEntry();
            if (primaryEntry != null && primaryEntry.recipient != null) {
                String selfUserId = that.getSelfGaiaId();
                String userId = primaryEntry.recipient.id;
                // Example: if the primary recipient is someone else, the title becomes that joined
                // name followed by " started this conversation!".
                if (!selfUserId.equals(userId)) {
                    List<ParticipantEntry> ownerList = Arrays.asList(primaryEntry);
                    String name = String.valueOf(Plan.joinNames(ownerList));
                    title = name.concat(" started this conversation!");
                }
                that.titleView.setText(title);
            }

            List<ParticipantEntry> participants = plan.getEntries();
            that.adapter.putParticipants(participants);
            // Participants other than the user, used by the avatar refresh that follows.
            that.convoParticipants = plan.withoutEntry(that.getSelfGaiaId());
            that.refreshAvatarList(true, false);
            that.convoId = cursor.getPhotoAlbumId();

            that.expiryTime = plan.getUpdateTime();
            that.updateMoreButtonVisibility();
        }
        if (that.profileReady && that.photosLoaded) {
            Set<String> participantIds = new HashSet<String>();
            // Distinct sender ids over all loaded messages, so several messages from one person
            // count once.
            for (int i = 0; i < that.adapter.getCount(); ++i) {
                participantIds.add(((ConvoMessage) that.adapter.getItem(i)).sender.id);
            }

            int memberCount = participantIds.size();
            // One more than the avatar items, for example 3 avatars give 4 slots.
            int slotCount = that.avatarList.getItems().size() + 1;
            // Posts only on a change and with a known plan id, and the stored pair stops repeat
            // posts. Example: last reported 2 and 4, now 3 and 4, posts once.
            if ((memberCount != that.reportedMemberCount || slotCount != that.reportedSlotCount)
                    && that.planId != null) {
                ConvoStats stats = new ConvoStats();
                stats.presentCount = memberCount;
                stats.participantCount = slotCount;
                new HallwayConversationEvent(stats, that.planId).post(that);
                that.reportedMemberCount = memberCount;
                that.reportedSlotCount = slotCount;
            }
        }
    }
}
