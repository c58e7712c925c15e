package unnamed;

import android.support.v4.app.Fragment;
import android.text.style.ClickableSpan;

/**
 * A clickable part of a fragment's text; subclasses say what a tap does.
 */
abstract class LinkSpan extends ClickableSpan {
    LinkSpan(Fragment owner, byte unused) {
    }
}
