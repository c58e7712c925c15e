/*
 * Wraps a TextToolData and renders its character, word, sentence and gesture counts, per-button
 * taps and text rectangle as a multi-line description. The account comes from the supplied source,
 * and start does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class SnapseedTextToolEvent implements AnalyticsEvent {
  private final TextToolData textToolData;

  SnapseedTextToolEvent(TextToolData textToolData) {
    this.textToolData = textToolData;
  }

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(String.format(Locale.US,
        "SnapseedTextToolEvent-textTool number_of_letters=%d number_of_digits=%d\n",
        textToolData.letters, textToolData.digits));
    sb.append(String.format(Locale.US,
        "number_of_special_characters=%d number_of_words=%d\n",
        textToolData.specialCharacters, textToolData.words));
    sb.append(String.format(Locale.US,
        "number_of_sentences=%d number_of_numbers=%d\n",
        textToolData.sentences, textToolData.numbers));
    // taps must be non-null. Each entry becomes "taps on button i = n" followed by a tab, so taps
    // {4, 0} gives "taps on button 0 = 4\ttaps on button 1 = 0\t" on one line.
    for (int i = 0; i < textToolData.taps.length; ++i) {
      sb.append(String.format(Locale.US,
          "taps on button %d = %d\t", i, textToolData.taps[i]));
    }
    // The leading newline ends the taps line, which has no terminator of its own.
    sb.append(String.format(Locale.US,
        "\nnumber_of_movements=%d number_of_scalings=%d\n",
        textToolData.movements, textToolData.scalings));
    sb.append(String.format(Locale.US,
        "number_of_rotations=%d number_of_non_text_area_actions=%d\n",
        textToolData.rotations, textToolData.nonTextAreaActions));
    // textRectangle must be non-null here. Its four bounds are printed with two spaces between
    // them.
    sb.append(String.format(Locale.US,
        "text rectangle min_x = %d  min_y = %d  max_x = %d  max_y = %d\n",
        textToolData.textRectangle.minX, textToolData.textRectangle.minY,
        textToolData.textRectangle.maxX, textToolData.textRectangle.maxY));
    return sb.toString();
  }
}
