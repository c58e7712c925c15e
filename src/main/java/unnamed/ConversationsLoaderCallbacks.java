/*
 * Loader callbacks that load the plan's messages from the conversation database and rebuild the
 * activity's message adapter from them. Each load clears the adapter, refills it in cursor order
 * and selects the unsent rows. It shows the title only when there are no messages and updates the
 * member count at the end.
 */
package unnamed;

import android.support.v4.content.Loader;
import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ConversationsLoaderCallbacks implements LoaderCallbacks {
  private SocialMenuConvoActivity activity;

  public ConversationsLoaderCallbacks(SocialMenuConvoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    handleConversations((MessageCursor) data);
  }

  @Override
  public Loader onCreateLoader(int id) {
    SocialMenuConvoActivity activity = this.activity;
    ConvoDbHelper convoDbHelper = ConvoDbHelper.getInstance(activity, activity.accountManager.getAccountId(),
        activity.getGaiaId());
    return convoDbHelper.loadMessages(activity.planId);
  }

  @Override
  public void onLoaderReset() {
  }

  public void handleConversations(MessageCursor cursor) {
    this.activity.convoReady = true;
    SocialMenuConvoActivity activity = this.activity;
    // The count is taken before clear so growth can be detected. For example, 5 before and 6 after
    // scrolls, while 6 and 6 scrolls only if convoStarted is set.
    int oldCount = activity.adapter.getCount();
    activity.adapter.clear();

    List<ConvoMessage> messages = new ArrayList<ConvoMessage>();
    Set<ConvoMessage> unsent = new HashSet<ConvoMessage>();
    if (cursor.moveToFirst()) {
        do {
          ConvoMessage message = cursor.getMessage();
          messages.add(message);
          if (cursor.isUnsent()) {
            unsent.add(message);
          }
        } while (cursor.moveToNext());
    }

    activity.titleText.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    activity.adapter.addAll(messages);
    activity.adapter.setSelectedMessages(unsent);
    int newCount = activity.adapter.getCount();
    if (activity.convoStarted || oldCount < newCount) {
      activity.contentFragment.scrollToBottom();
      // Reset after the first scroll, so later reloads scroll only when the list grew.
      activity.convoStarted = false;
    }

    this.activity.updateMemberCount();
  }
}
