/*
 * Wraps a conversation's ConvoStats and its id as an analytics event that post hands to the
 * EventLogger found through the Injector. HallwayConversationEventHandler later copies the stats
 * into the payload and the id into a report tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public final class HallwayConversationEvent
    implements AnalyticsEvent {

  private final ConvoStats counts;
  private final String conversationId;

  public HallwayConversationEvent(ConvoStats counts, String conversationId) {
    this.counts = counts;
    this.conversationId = conversationId;
  }

  public ConvoStats getCounts() {
    return counts;
  }

  public String getConversationId() {
    return conversationId;
  }

  public void post(Context context) {
    EventLogger eventLogger =
        (EventLogger) Injector.lookup(context, EventLogger.class);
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
    // Only whether conversationId is non-empty is logged, never the id itself; counts must be
    // non-null or formatting throws.
    return String.format(Locale.US,
        "HallwayConversationEvent-conversation presentCount=%d participantCount=%d "
            + "hasConversationId=%b",
        new Object[] {
          counts.presentCount,
          counts.participantCount,
          Boolean.valueOf(!TextUtils.isEmpty(conversationId))
        });
  }
}
