package unnamed;

import android.view.View;

/**
 * Tags a view with the visual element it shows, so that actions on the view are logged as actions
 * on that element. The tag methods are one method under the names that screens use.
 */
public class VisualElementTags {

  public static void set(View view, VisualElement element) {
    view.setTag(R.id.analytics_visual_element, element);
  }

  public static void tag(View view, VisualElement element) {
    set(view, element);
  }

  public static void apply(View view, VisualElement element) {
    set(view, element);
  }

  public static void bind(View view, VisualElement element) {
    set(view, element);
  }

  public static void tagView(View view, VisualElement element) {
    set(view, element);
  }

  /** Returns the element the view is tagged with, or null. */
  public static VisualElement get(View view) {
    return (VisualElement) view.getTag(R.id.analytics_visual_element);
  }
}
