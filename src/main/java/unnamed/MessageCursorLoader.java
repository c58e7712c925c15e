/*
 * Loads one conversation's messages in the background and reloads whenever ConvoDbHelper sends a
 * change notice for that conversation's URI.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;

public final class MessageCursorLoader extends ContentLoader {
  private final String conversationId;
  private final int accountId;
  private final String selfId;
  /**
   * A single observer instance ensures the object registered in onStartObserving is the same one
   * unregistered later.
   */
  private final ContentObserver observer = new ForceLoadContentObserver();

  MessageCursorLoader(Context context, String conversationId, int accountId, String selfId) {
    super(context);
    this.conversationId = conversationId;
    this.accountId = accountId;
    this.selfId = selfId;
  }

  public MessageCursor loadCursor() {
    ConvoDbHelper helper = ConvoDbHelper.getInstance(getContext(), this.accountId, this.selfId);
    // The helper is fetched first, but the query itself requires a background thread.
    Threads.ensureBackgroundThread();
    // Returns all columns of the conversation's rows, oldest sent time first.
    return new MessageCursor(helper.getReadableDatabase().query("message", null, "conversation_id=?", new String[] { conversationId }, null, null, "sent_time_ms", null));
  }

  @Override
  protected boolean onStartObserving() {
    // Changes on descendant URIs also trigger the observer, which forces a new load.
    boolean notifyForDescendants = true;
    getContext().getContentResolver().registerContentObserver(
        ConvoDbHelper.conversationUri(conversationId), notifyForDescendants, observer);
    return true;
  }

  @Override
  protected boolean onStopObserving() {
    getContext().getContentResolver().unregisterContentObserver(observer);
    return true;
  }

  @Override
  public Object loadInBackground() {
    return loadCursor();
  }
}
