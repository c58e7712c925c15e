/*
 * Gives each RestoreStateHandler its own part of the activity's saved state: null without a saved
 * bundle, the shared empty bundle if untagged, and otherwise its tagged sub-bundle.
 */
package unnamed;

import android.os.Bundle;

final class RestoreStateCallback implements LifecycleCallback {
	private ActivityLifecycleDispatcher host;
	private Bundle bundle;
	RestoreStateCallback( ActivityLifecycleDispatcher host, Bundle savedInstanceState ) {
		this.host = host;
		this.bundle = savedInstanceState;
	}
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof RestoreStateHandler ) {
			Bundle observerState = host.getObserverBundle( observer, bundle );
			( (RestoreStateHandler) observer ).onRestoreInstanceState( observerState );
		}
	}
}
