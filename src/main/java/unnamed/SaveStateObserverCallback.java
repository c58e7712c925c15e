/*
 * Restore side of SaveBundleCallback: each RestoreStateListener receives the sub-bundle filed
 * under its tag, or null when the bundle or its entry is missing. Untagged listeners get the
 * shared empty bundle.
 */
package unnamed;

import android.os.Bundle;

final class SaveStateObserverCallback implements LifecycleCallback {
	private LifecycleDispatcher host;
	private Bundle bundle;
	SaveStateObserverCallback( LifecycleDispatcher host, Bundle bundle ) {
		this.host = host;
		this.bundle = bundle;
	}
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof RestoreStateListener ) {
			Bundle observerState = host.getObserverBundle( observer, bundle );
			( (RestoreStateListener) observer ).onRestoreState( observerState );
		}
	}
}
