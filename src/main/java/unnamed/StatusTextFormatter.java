/*
 * Builds display strings for a status. Empty input falls back to the default status resource, and
 * the question-form variants append '?' unless the text already ends in '?' or '!'.
 * SaveClickListener uses stripTrailingPunctuation to undo one such ending.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.collect.ImmutableSet;

public final class StatusTextFormatter {
  /**
   * '.' is not in this set, so "Lunch." becomes "Lunch.?".
   */
  private static final ImmutableSet<Character> TRAILING_CHARS = ImmutableSet.of(Character.valueOf('?'), Character.valueOf('!'));

  public static String formatStatus(Context context, String status) {
      status = resolveStatusText(context, status, true);
      return String.format(context.getString(AppStrings.statusFormat), status);
  }

  public static String formatStatusWithTime(Context context, String status, long timestampMs) {
      // This variant adds no question mark: "Lunch" stays "Lunch" and is placed in the format next
      // to TimeFormatter's text for timestampMs.
      status = resolveStatusText(context, status, false);
      return String.format(context.getString(AppStrings.statusWithTimeFormat), status, TimeFormatter.formatTime(context, timestampMs));
  }

  public static String formatStatusDefault(Context context, String status) {
      status = resolveStatusText(context, status, true);
      return String.format(context.getString(AppStrings.statusDefaultFormat), status);
  }

  public static String formatSimpleStatus(Context context, String status) {
      return resolveStatusText(context, status, true);
  }

  private static String resolveStatusText(Context context, String status, boolean appendQuestionMark) {
      if (TextUtils.isEmpty(status)) {
          status = context.getString(AppStrings.defaultStatus);
      }

      // Emptiness is checked again because the default resource string could itself be empty, and
      // charAt would throw on it.
      if (appendQuestionMark && !TextUtils.isEmpty(status)) {
        char lastChar = status.charAt(status.length() - 1);
        if (!TRAILING_CHARS.contains(Character.valueOf(lastChar))) {
          return String.valueOf(status).concat("?");
        }
      }

      return status;
  }

  public static String stripTrailingPunctuation(String status) {
      if (!TextUtils.isEmpty(status)) {
          char lastChar = status.charAt(status.length() - 1);
          if (TRAILING_CHARS.contains(Character.valueOf(lastChar))) {
              // Removes only one character, so "Really?!" becomes "Really?".
              return status.substring(0, status.length() - 1);
          }
      }
      return status;
  }

  public static String defaultStatusText(Context context) {
      return context.getString(AppStrings.defaultStatus);
  }
}
