package unnamed;

import android.os.Bundle;

public interface SaveStateListener {
	/**
	 * Gets this observer's tagged sub-bundle from ViewCreatedCallback, possibly null.
	 */
	void onSaveInstanceState( Bundle bundle );
}
