/*
 * Calls onSaved on each SaveCompletable observer after looking up its sub-bundle of the fragment's
 * outgoing state. It stays registered until the fragment's dispatchPause.
 */
package unnamed;

import android.os.Bundle;

final class SaveStateCallbackFragment implements LifecycleCallback {
	private FragmentLifecycleDispatcher host;
	private Bundle bundle;
	SaveStateCallbackFragment( FragmentLifecycleDispatcher host, Bundle bundle ) {
		this.host = host;
		this.bundle = bundle;
	}
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof SaveCompletable ) {
			host.getObserverBundle( observer, bundle );
			( (SaveCompletable) observer ).onSaved();
		}
	}
}
