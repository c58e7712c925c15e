/*
 * Wraps StackInteractions and renders them as a header line with the total and unselected element
 * counts, followed by one tab-indented line per item interaction.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public class SnapseedStackDataEvent implements AnalyticsEvent {
  private final StackInteractions stackInteractions;

  /**
   * stackInteractions must be non-null, because toString reads it without a check.
   */
  SnapseedStackDataEvent(StackInteractions stackInteractions) {
    this.stackInteractions = stackInteractions;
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
        "SnapseedStackDataEvent-stackInteractions total_elements=%d unselected_elements=%d\n",
        stackInteractions.totalElements, stackInteractions.unselectedElements));
    // A null items array yields just the header. Each line ends in a newline, so two items give
    // three lines.
    if (stackInteractions.items != null) {
      for (StackItemInteraction i : stackInteractions.items) {
        sb.append(String.format(Locale.US,
            "\tSnapseedStackItemInteraction filter_Type=%d filter_position=%d filter_action=%d\n",
            i.filterType, i.filterPosition, i.filterAction));
      }
    }
    return sb.toString();
  }
}
