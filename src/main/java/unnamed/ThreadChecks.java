package unnamed;

import android.os.Looper;

/**
 * Checks on the thread that lifecycle calls are made on.
 */
public final class ThreadChecks {
	private ThreadChecks() {}

	/**
	 * Throws IllegalStateException unless called on the main thread.
	 */
	public static void checkMainThread() {
		if ( Looper.myLooper() != Looper.getMainLooper() ) {
			throw new IllegalStateException( "Must be called on the main thread" );
		}
	}
}
