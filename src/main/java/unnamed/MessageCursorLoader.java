package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

/**
 * Loads one conversation's messages ordered by sent_time_ms. It observes the conversation URI that
 * ConvoDbHelper notifies after each write.
 */
public final class MessageCursorLoader extends ContentLoader {
  private final String conversationId;
  private final int accountId;
  private final String selfId;
  private final ContentObserver observer = new ForceLoadContentObserver();

  MessageCursorLoader(Context paramContext, String paramString1, int paramInt, String paramString2) {
    super(paramContext);
    this.conversationId = paramString1;
    this.accountId = paramInt;
    this.selfId = paramString2;
  }

  public MessageCursor loadCursor() {
    // The helper cache is per account, so selfId here is used only if this account has no helper
    // yet.
    ConvoDbHelper localConvoDbHelper = ConvoDbHelper.getInstance(getContext(), this.accountId, this.selfId);
    String str1 = this.conversationId;
    // The query must not run on the main thread.
    Threads.ensureBackgroundThread();
    return new MessageCursor(localConvoDbHelper.getReadableDatabase().query("message", null, "conversation_id=?", new String[] { str1 }, null, null, "sent_time_ms", null));
  }

  @Override
  protected boolean onStartObserving() {
    Context localContext = getContext();
    // Changes to descendant URIs of the conversation path are delivered too.
    boolean notifyForDescendants = true;
    ContentResolver localContentResolver = localContext.getContentResolver();
    String str = this.conversationId;
    Uri localUri = ConvoDbHelper.conversationUri(str);
    ContentObserver localContentObserver = this.observer;
    localContentResolver.registerContentObserver(localUri, notifyForDescendants, localContentObserver);
    return true;
  }

  @Override
  protected boolean onStopObserving() {
    Context localContext = getContext();
    ContentResolver localContentResolver = localContext.getContentResolver();
    ContentObserver localContentObserver = this.observer;
    // Must be the same observer instance that was registered, or it stays registered.
    localContentResolver.unregisterContentObserver(localContentObserver);
    return true;
  }

  @Override
  public Object loadInBackground() {
    return loadCursor();
  }
}
