/*
 * Replays onAttach with the stored Activity to each ActivityAttachable observer;
 * FragmentLifecycleDispatcher keeps it registered until detach.
 */
package unnamed;

import android.app.Activity;

final class ActivityAttachCallback implements LifecycleCallback {
	private Activity activity;
	ActivityAttachCallback( Activity activity ) {
		this.activity = activity;
	}
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof ActivityAttachable ) {
			( (ActivityAttachable) observer ).onAttach( activity );
		}
	}
}
