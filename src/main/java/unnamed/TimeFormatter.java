package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;

/** Formats times for display in the device's locale. */
public final class TimeFormatter {
    /** The time of day, e.g. "3:45 PM". */
    public static String formatTime(Context context, long timeMs) {
        return DateUtils.formatDateTime(context, timeMs, DateUtils.FORMAT_SHOW_TIME);
    }

    /** How long ago, e.g. "5 min. ago". */
    public static String formatRelative(Context context, long timeMs) {
        return DateUtils.getRelativeTimeSpanString(timeMs, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /** The time for a time today, else the date. */
    public static CharSequence b(Context context, long timeMs) {
        return DateUtils.formatSameDayTime(timeMs, System.currentTimeMillis(), DateFormat.SHORT, DateFormat.SHORT);
    }
}
