package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Small helpers for views.
 */
public final class ViewUtils {
  private ViewUtils() {
  }

  /** Sets the view's visibility. */
  public static void apply(View view, int visibility) {
    view.setVisibility(visibility);
  }

  /** The height of an action bar in the context's theme, in pixels. */
  public static int getActionBarHeight(Context context) {
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.actionBarSize, value, true);
    return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
  }
}
