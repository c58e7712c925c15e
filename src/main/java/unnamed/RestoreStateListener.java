package unnamed;

import android.os.Bundle;

/**
 * Also reached on registration if a restore is still being replayed.
 */
public interface RestoreStateListener {
	/**
	 * Receives the Bundle this observer stored through {@link SaveStateProvider#onSaveState(Bundle)},
	 * or null when no state was given.
	 *
	 * @param savedInstanceState The observer's saved state, or null.
	 */
	void onRestoreState( Bundle savedInstanceState );
}
