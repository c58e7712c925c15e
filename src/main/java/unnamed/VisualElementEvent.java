package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** An action on a path of visual elements, such as a screen shown or a button tapped. */
final class VisualElementEvent implements AnalyticsEvent {

  final int action;
  final List<VisualElement> elements;

  VisualElementEvent(int action, List<VisualElement> elements) {
    this.action = action;
    this.elements = new ArrayList<>(elements);
  }

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public String toString() {
    return String.format(Locale.US, "VisualElementEvent action=%d elements=%d", action,
        elements.size());
  }
}
