/*
 * Loader callbacks that load the plan record and copy its data into the activity. This covers the
 * title naming who started the conversation, the adapter's participants, the existing members
 * minus the local user, the photo album id and the update time. Once both the plan data and the
 * messages are loaded, it counts distinct message senders and total members. It posts a
 * HallwayConversationEvent when either count differs from the last one posted.
 */
package unnamed;

import android.support.v4.content.Loader;
import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class StatusLoaderCallbacks implements LoaderCallbacks {
  private SocialMenuConvoActivity activity;

  public StatusLoaderCallbacks(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    handleStatus((PlanCursor) data);
  }

  @Override
  public Loader onCreateLoader(int id) {
    SocialMenuConvoActivity activity = this.activity;
    PlanDbHelper planDbHelper = PlanDbHelper.getInstance(activity, activity.accountManager.getAccountId());
    return planDbHelper.createLoader(activity.planId);
  }

  @Override
  public void onLoaderReset() {
  }

  public void handleStatus(PlanCursor cursor) {
    // Set before the cursor is read, so the stats step below still runs on an empty cursor once
    // the messages have loaded.
    activity.dataLoaded = true;

    SocialMenuConvoActivity activity = this.activity;
    if (cursor.moveToFirst()) {
      Plan plan = cursor.getPlanRecord();
      // Default text for when the local user is the primary entry. It is replaced with the admin's
      // name otherwise.
      String statusText = "You started this conversation!";
      ParticipantEntry admin = plan.getPrimaryEntry();
      if (admin != null && admin.recipient != null) {
        if (!activity.getGaiaId().equals(admin.recipient.id)) {
          statusText = String.valueOf(Plan.joinNames(Arrays.asList(admin)))
              .concat(" started this conversation!");
        }

        // The title is left unchanged when the plan has no primary entry or that entry has no
        // recipient.
        activity.titleText.setText(statusText);
      }

      activity.adapter.putParticipants(plan.getEntries());

      // The local user is removed from the members, and refreshAvatars runs right after so the
      // avatars reflect the new set.
      activity.existingMembers = plan.withoutEntry(activity.getGaiaId());
      activity.refreshAvatars(true, false);
      activity.convoId = cursor.getPhotoAlbumId();
      activity.expiryTime = plan.getUpdateTime();
      activity.updateEmptyState();
    }

    activity = this.activity;
    if (activity.dataLoaded && activity.convoReady) {
      Set<String> conversationMemberIds = new HashSet<String>();
      // Duplicate sender ids collapse, so senders A, B, A count as 2.
      for (int i = 0; i < activity.adapter.getCount(); i++) {
        conversationMemberIds.add(((ConvoMessage) activity.adapter.getItem(i)).sender.id);
      }

      int conversationMembersCount = conversationMemberIds.size();
      // One is added to the avatar id count, so 4 ids give a total of 5.
      int totalMembersCount = activity.avatarList.getEntityIds().size() + 1;
      // Posts only when a count changed and a plan id exists. The counts are saved after posting,
      // so a reload with the same counts posts nothing.
      if ((conversationMembersCount != activity.lastUniqueCount || totalMembersCount != activity.lastTotalCount)
          && activity.planId != null) {
        ConvoStats stats = new ConvoStats();
        stats.presentCount = conversationMembersCount;
        stats.participantCount = totalMembersCount;
        new HallwayConversationEvent(stats, activity.planId).post(activity);
        activity.lastUniqueCount = conversationMembersCount;
        activity.lastTotalCount = totalMembersCount;
      }
    }
  }
}
