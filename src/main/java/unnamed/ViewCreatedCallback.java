/*
 * Passes each ViewCreatedListener its tagged sub-bundle of the saved state given with the new
 * view. The fragment dispatcher replays it to later observers until viewDestroyed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class ViewCreatedCallback implements LifecycleCallback {
	private FragmentLifecycleDispatcher host;
	private Bundle bundle;
	ViewCreatedCallback( FragmentLifecycleDispatcher host, Bundle bundle, View view ) {
		this.host = host;
		this.bundle = bundle;
	}
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof ViewCreatedListener ) {
			Bundle observerBundle = host.getObserverBundle( observer, bundle );
			( (ViewCreatedListener) observer ).onViewCreated( observerBundle );
		}
	}
}
