/*
 * Asks each SaveStateProvider to fill a fresh Bundle and files it in the outgoing state under the
 * observer's tag. This is the same key that getObserverBundle later reads on restore.
 */
package unnamed;

import android.os.Bundle;

final class SaveBundleCallback implements LifecycleCallback {
	private LifecycleDispatcher host;
	private Bundle bundle;
	SaveBundleCallback( LifecycleDispatcher host, Bundle bundle ) {
		this.host = host;
		this.bundle = bundle;
	}
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof SaveStateProvider ) {
			Bundle observerState = new Bundle();
			( (SaveStateProvider) observer ).onSaveState( observerState );
			String tag = host.getObserverTag( observer );
			String key = StateBundles.checkNotNull( tag );
			bundle.putBundle( key, observerState );
		}
	}
}
