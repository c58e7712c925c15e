/*
 * For each BundleConsumer observer, looks up its tagged sub-bundle of the activity's outgoing
 * state and passes it to StateBundles.checkNotNull. It stays registered until dispatchPause.
 */
package unnamed;

import android.os.Bundle;

final class SaveStateCallback implements LifecycleCallback {
	private ActivityLifecycleDispatcher host;
	private Bundle bundle;
	SaveStateCallback( ActivityLifecycleDispatcher host, Bundle bundle ) {
		this.host = host;
		this.bundle = bundle;
	}
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof BundleConsumer ) {
			Bundle observerBundle = host.getObserverBundle( observer, bundle );
			StateBundles.checkNotNull( observerBundle );
		}
	}
}
