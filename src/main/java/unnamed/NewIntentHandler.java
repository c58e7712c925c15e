/*
 * Receives each new Intent; every implementing observer is called in order.
 */
package unnamed;

import android.content.Intent;

public interface NewIntentHandler {
	void onNewIntent( Intent intent );
}
