/*
 * Shows a screen with a single button; a tap passes through LoggingClickListener and then calls
 * the development listener with false. The constructor turns on page-impression logging and binds
 * the page's visual element, and the button is tagged with its own element for click logging. The
 * creator must set the listener field before the button is tapped, as MainFragment does.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class DebugFragment extends BaseFragment {
    static {
        // The flag object is created in a static block, so it runs once, when the class is first
        // loaded.
        new DebugFlag("debug_development");
    }

    private static final VisualElement clickAction = new VisualElement(EventTypes.DEBUG_BUTTON);
    private static final VisualElement viewAction = new VisualElement(EventTypes.DEBUG_PAGE);
    DevelopmentListener listener;
    private Button debugButton;

    public DebugFragment() {
        new PageImpressionMixin(lifecycle, (byte) 0).setEnabled(true);
        new VisualElementProvider(viewAction).bindTo(binder);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(LayoutResources.WHOS_DOWN_DEBUG_FRAGMENT, viewGroup, false);
        debugButton = (Button) view.findViewById(IdResources.DEBUG_BUTTON);
        VisualElements.tag(debugButton, clickAction);
        debugButton.setOnClickListener(new LoggingClickListener(new DebugButtonClickListener(this)));
        return view;
    }
}
