package unnamed;

import android.content.Context;

public final class MessageHelper {
  public static long getMessageTime(ConvoMessage message) {
    // Returns 0 when the message or its timestamp is null.
    if (message != null && message.timestamp != null) {
      return message.timestamp.millis;
    }
    return 0;
  }

  public static String formatTime(Context context, long time) {
    return TimeFormatter.b(context, time).toString();
  }

  public static String getSenderName(Context context,
      ConvoMessage message) {
    // A photo selects a fixed string resource; otherwise the text is used. message and its content
    // must be non-null.
    return (message.content.photo != null
        ? context.getString(StringIds.t)
        : message.content.text);
  }
}
