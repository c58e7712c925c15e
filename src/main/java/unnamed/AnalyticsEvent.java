package unnamed;

import android.content.Context;

/**
 * An event that the app hands to the {@link EventLogger}. Events name their two hooks in one of
 * several ways; each pair of names reaches the same hook.
 */
public interface AnalyticsEvent {

  /** Returns the account the event is logged for, or null for none. */
  default String getAccountName(Context context, AccountNameSource accountNameSource) {
    return resolveAccountName(context, accountNameSource);
  }

  default String resolveAccountName(Context context, AccountNameSource accountNameSource) {
    return null;
  }

  /** Called by the logger when the event is logged, before it is turned into a record. */
  default void start(Context context) {
    initialize(context);
    onPosted(context);
  }

  default void initialize(Context context) {}

  default void onPosted(Context context) {}
}
