/*
 * Receives this observer's own saved-state sub-bundle, or null when none exists.
 */
package unnamed;

import android.os.Bundle;

/**
 * Called by {@link ActivityLifecycleDispatcher#restoreState2(Bundle)}
 */
public interface RestoreStateHandler {
	void onRestoreInstanceState( Bundle savedInstanceState );
}
