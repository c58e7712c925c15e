/*
 * Loader callbacks for the conversation's messages. onCreateLoader opens the message loader for
 * the activity's plan id through the per-account database helper. Each finished load is cast to
 * MessageCursor and handed to onMessagesLoaded, which rebuilds the adapter, marks unsent messages,
 * toggles the title and may scroll to the bottom.
 */
package unnamed;

import android.support.v4.content.Loader;
import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A loader that keeps the list of messages for the conversation up to date.
 */
public final class MessagesLoaderCallbacks implements LoaderCallbacks {
    private WhosDownConvoActivity activity;

    public MessagesLoaderCallbacks(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        final MessageCursor cursor = (MessageCursor) data;
        onMessagesLoaded(cursor);
    }

    @Override
    public Loader onCreateLoader(int id) {
        final WhosDownConvoActivity that = this.activity;
        final ConvoDbHelper dbHelper = ConvoDbHelper.getInstance(that, that.accountController.getAccountId(), that.getSelfGaiaId());
        return dbHelper.loadMessages(that.planId);
    }

    @Override
    public void onLoaderReset() {
    }

    public void onMessagesLoaded(MessageCursor cursor) {
        WhosDownConvoActivity that = this.activity;
        // Marks messages as loaded; PlanLoaderCallbacks reports counts only once both this and
        // profileReady are true.
        that.photosLoaded = true;
        // Taken before clearing so that growth can be detected after the reload.
        int oldCount = that.adapter.getCount();
        that.adapter.clear();
        List<ConvoMessage> messages = new ArrayList<ConvoMessage>();
        Set<ConvoMessage> unsentMessages = new HashSet<ConvoMessage>();
        // An empty cursor leaves both collections empty, so the adapter ends up cleared and the
        // title is shown.
        if (cursor.moveToFirst()) {
            do {
                ConvoMessage cm = cursor.getMessage();
                messages.add(cm);
                if (cursor.isUnsent()) {
                    unsentMessages.add(cm);
                }
            } while (cursor.moveToNext());
        }
        that.titleView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        // Must follow clear, because addAll's count bookkeeping drives the row animation.
        that.adapter.addAll(messages);
        // Unsent messages become the adapter's selected set, which draws a retry control on them.
        that.adapter.setSelectedMessages(unsentMessages);

        int newCount = that.adapter.getCount();
        // Scrolls on the first load after the loaders start and whenever messages were added.
        // Clearing the flag means later loads scroll only on growth; for example, 4 messages
        // before and 4 after with the flag false gives no scroll.
        if (that.loadersStarted || oldCount < newCount) {
            that.mediaFragment.scrollToBottom();
            that.loadersStarted = false;
        }
        this.activity.reportParticipantCounts();
    }
}
