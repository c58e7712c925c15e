/*
 * Key-event hook; returning true stops dispatch to later handlers.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler  {
	boolean onKeyEvent( KeyEvent event );
}
