/*
 * Carries a hallway conversation count as an analytics event: post looks up the EventLogger
 * through the Injector and logs this event, and HallwayConversationCountEventHandler turns the
 * count into a payload. Account resolution delegates straight to the given source, and onPosted
 * does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class HallwayConversationCountEvent
    implements AnalyticsEvent {
  private final int conversationCount;

  public HallwayConversationCountEvent(int conversationCount) {
    this.conversationCount = conversationCount;
  }

  public int getConversationCount() {
    return conversationCount;
  }

  public void post(Context context) {
    EventLogger eventLogger = (EventLogger) Injector.lookup(context, EventLogger.class);
    eventLogger.log(context, this);
  }

  @Override
  public String resolveAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void onPosted(Context context) {
  }

  @Override
  public String toString() {
    return String.format(Locale.US, "HallwayConversationCountEvent-hallway conversationCount=%d",
        new Object[] {Integer.valueOf(conversationCount)});
  }
}
