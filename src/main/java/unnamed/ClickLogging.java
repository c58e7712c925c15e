package unnamed;

import android.view.View;

/**
 * Tags a view with its element and logs a tap on it.
 */
public final class ClickLogging {
    private ClickLogging() {
    }

    public static void log(View view, VisualElement element) {
        VisualElementTags.set(view, element);
        InteractionLogger.log(view, InteractionLogger.TAP);
    }
}
