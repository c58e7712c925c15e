package unnamed;

import android.view.View;

/**
 * The conversation screen as its compose bar sees it.
 */
public interface ConvoController {
    sl getHostActivity();

    boolean isUserDown();

    View getAnchorView();

    void hideSoftInput();
}
