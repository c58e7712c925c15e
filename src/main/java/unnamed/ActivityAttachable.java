/*
 * Observer hook that receives the Activity when a fragment dispatcher attaches.
 */
package unnamed;

import android.app.Activity;

public interface ActivityAttachable {
	void onAttach( Activity activity );
}
