package unnamed;

import android.os.Bundle;

public interface ViewCreatedListener {
	/**
	 * Called when the fragment view is created, with this observer's tagged sub-bundle of the
	 * saved state from ViewCreatedCallback, possibly null.
	 */
	void onViewCreated( Bundle bundle );
}
