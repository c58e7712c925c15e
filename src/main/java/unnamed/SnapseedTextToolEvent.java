package unnamed;

import android.content.Context;

import java.util.Locale;

public final class SnapseedTextToolEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    // The account is resolved from the source on every call.
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each format call writes two counters and ends its line, so the output has one pair per line.
    sb.append(String.format(Locale.US,
        "SnapseedTextToolEvent-textTool number_of_letters=%d number_of_digits=%d\n",
        ((TextToolData) null).letters, ((TextToolData) null).digits));
    sb.append(String.format(Locale.US,
        "number_of_special_characters=%d number_of_words=%d\n",
        ((TextToolData) null).specialCharacters, ((TextToolData) null).words));
    sb.append(String.format(Locale.US,
        "number_of_sentences=%d number_of_numbers=%d\n",
        ((TextToolData) null).sentences, ((TextToolData) null).numbers));
    // One entry per button, indexed from 0 and tab-separated, e.g. "taps on button 0 = 2\t".
    for (int i = 0; i < ((TextToolData) null).taps.length; ++i) {
      sb.append(String.format(Locale.US,
          "taps on button %d = %d\t", i, ((TextToolData) null).taps[i]));
    }
    // The leading \n ends the tab-separated taps line before the next counters.
    sb.append(String.format(Locale.US,
        "\nnumber_of_movements=%d number_of_scalings=%d\n",
        ((TextToolData) null).movements, ((TextToolData) null).scalings));
    sb.append(String.format(Locale.US,
        "number_of_rotations=%d number_of_non_text_area_actions=%d\n",
        ((TextToolData) null).rotations, ((TextToolData) null).nonTextAreaActions));
    // Prints the text rectangle's four bounds on one final line.
    sb.append(String.format(Locale.US,
        "text rectangle min_x = %d  min_y = %d  max_x = %d  max_y = %d\n",
        ((TextToolData) null).textRectangle.minX, ((TextToolData) null).textRectangle.minY,
        ((TextToolData) null).textRectangle.maxX, ((TextToolData) null).textRectangle.maxY));
    return sb.toString();
  }
}
