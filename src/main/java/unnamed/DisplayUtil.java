package unnamed;

import android.app.Activity;
import android.util.TypedValue;

/**
 * Sizes of the screen.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /**
     * The height of an action bar in the activity's theme: the part of the screen that the home's
     * header keeps when it collapses, and leaves below it when it fills the home.
     */
    public static int getScreenHeight(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true);
        return TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
    }
}
