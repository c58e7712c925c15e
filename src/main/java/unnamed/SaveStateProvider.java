package unnamed;

import android.os.Bundle;

/**
 * Implementing this gives the observer a tag, which must be unique within one dispatcher.
 */
public interface SaveStateProvider {
	/**
	 * Called to store per-instance state of an observer. The Bundle is saved under the observer's tag
	 * and later passed to {@link RestoreStateListener#onRestoreState(Bundle)}.
	 *
	 * @param outState Bundle in which to place the saved state.
	 */
	void onSaveState( Bundle outState );
}
