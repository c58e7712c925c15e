package unnamed;

import android.content.Context;

public final class MessageHelper {
  public static long getMessageTime(ConvoMessage message) {
    // Returns 0 when the message or its d field is null.
    if (message != null && message.d != null) {
      return message.d.a;
    }
    return 0;
  }

  public static String formatTime(Context context, long time) {
    return TimeFormatter.b(context, time).toString();
  }

  public static String getSenderName(Context context,
      ConvoMessage message) {
    // A non-null b.b selects a fixed string resource; otherwise b.a is used. message and message.b
    // must be non-null.
    return (message.b.b != null
        ? context.getString(StringIds.t)
        : message.b.a);
  }
}
