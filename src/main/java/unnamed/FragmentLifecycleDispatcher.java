/*
 * Adds fragment events to the base dispatcher, mostly as sticky callbacks. Attach, restore, save
 * and view creation stay registered until detach, dispatchPause or viewDestroyed removes them, so
 * observers added in between still receive them.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

@SuppressWarnings("WeakerAccess")
public final class FragmentLifecycleDispatcher extends LifecycleDispatcher {

	private LifecycleCallback activeHandle, attachHandle, viewHandle, saveHandle3, restoreHandle3;

	public FragmentLifecycleDispatcher() {}

	public void attach( Activity activity ) {
		attachHandle = addCallback( new ActivityAttachCallback( activity ) );
	}
	public void restore( Bundle bundle ) {
		restoreHandle3 = addCallback( new RestoreCallback( this, bundle ) );
	}

	public void setActive( boolean active ) {
		// Replaces any earlier stored flag. Activating stores nothing and enables only the
		// observers present now, while deactivating is also replayed to later observers.
		if ( activeHandle != null ) removeCallback( activeHandle );
		if ( ! active ) {
			activeHandle = addCallback( new ActiveChangeCallback( this, active ) );
		} else for ( int i = 0; i < observers.size(); i++ ) {
			dispatchActive( observers.get( i ), active );
		}
	}
	void dispatchActive( Pausable observer, boolean isActive ) {
		if ( observer instanceof ActiveAware ) {
			( (ActiveAware) observer ).setEnabled( isActive );
		}
	}
	public void save( Bundle bundle ) {
		saveHandle3 = addCallback( new SaveStateCallbackFragment( this, bundle ) );
	}
	public void viewCreated( View view, Bundle savedInstance ) {
		viewHandle = addCallback( new ViewCreatedCallback( this, savedInstance, view ) );
	}
	public void viewDestroyed() {
		removeCallback( viewHandle );
		for ( int i = 0; i < observers.size(); i++ ) {
			observers.get( i );
		}
	}
	@Override
	public void dispatchPause() {
		// The base pause runs first, so PausingListeners are told before the fragment's save and
		// restore callbacks stop replaying.
		super.dispatchPause();
		removeCallback( restoreHandle3 );
		removeCallback( saveHandle3 );
	}
	public void detach() {
		removeCallback( attachHandle );
	}
}
