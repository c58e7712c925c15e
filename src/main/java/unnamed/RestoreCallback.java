/*
 * For each RestoreCompletable observer, looks up its sub-bundle of the fragment's saved state
 * through the host and then calls onRestored. The fragment dispatcher keeps it until
 * dispatchPause.
 */
package unnamed;

import android.os.Bundle;

final class RestoreCallback implements LifecycleCallback {
	private FragmentLifecycleDispatcher host;
	private Bundle bundle;
	RestoreCallback( FragmentLifecycleDispatcher host, Bundle bundle ) {
		this.host = host;
		this.bundle = bundle;
	}
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof RestoreCompletable ) {
			host.getObserverBundle( observer, bundle );
			( (RestoreCompletable) observer ).onRestored();
		}
	}
}
