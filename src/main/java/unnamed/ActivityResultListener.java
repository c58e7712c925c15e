package unnamed;

import android.content.Intent;

/**
 * Registered via a {@link LifecycleDispatcher}
 */
public interface ActivityResultListener {
	/**
	 * Every registered listener receives each result; none can stop the dispatch.
	 */
	void onActivityResult( int requestCode, int resultCode, Intent data );
}
