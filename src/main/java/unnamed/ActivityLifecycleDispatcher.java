package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * <p>Encapsulates dispatching of Activity lifecycle events to the registered {@link Pausable} instances.
 * Observer objects should implement specific supporting interfaces to receive events. Events are dispatched in
 * the order in which the observers were added.</p>
 */
@SuppressWarnings("unused")
public class ActivityLifecycleDispatcher extends LifecycleDispatcher {

	/**
	 * Handles returned by addCallback, kept so that a later lifecycle event can stop the replay to
	 * newly added observers.
	 */
	private LifecycleCallback
			restoreHandle2, saveHandle2, createHandle, destroyHandle2;

	/**
	 * Runs now for existing observers and for any observer added before the next dispatchPause.
	 */
	public void restoreState2( Bundle savedInstance ) {
		restoreHandle2 = addCallback( new RestoreStateCallback( this, savedInstance ) );
	}

	public void saveState( Bundle outState ) {
		saveHandle2 = addCallback( new SaveStateCallback( this, outState ) );
	}

	/**
	 * The callback does nothing per observer. The handle stays registered until dispatchResume
	 * removes it.
	 */
	public void create() {
		createHandle = addCallback( new NoOpCreateCallback() );
	}

	/**
	 * The create callback is removed before the base resume runs.
	 */
	@Override
	public void dispatchResume() {
		removeCallback( createHandle );
		super.dispatchResume();
	}

	/**
	 * Both state callbacks stop replaying before the base pause runs.
	 */
	@Override
	public void dispatchPause() {
		removeCallback( saveHandle2 );
		removeCallback( restoreHandle2 );
		super.dispatchPause();
	}

	/**
	 * The handle stays registered until tearDown removes it.
	 */
	public void setupDestroy() {
		destroyHandle2 = addCallback( new NoOpDestroyCallback() );
	}

	@SuppressLint( "MissingSuperCall" )
	public void tearDown() {
		removeCallback( destroyHandle2 );
		for ( int i = 0; i < observers.size(); i++ ) {
			observers.get( i );
		}
	}

	public void notifyPause() {
		for ( int i = 0; i < observers.size(); i++ ) {
			observers.get( i );
		}
	}

	public void notifyStop() {
		for ( int i = 0; i < observers.size(); i++ ) {
			observers.get( i );
		}
	}

	public void notifyPostResume() {
		for ( int i = 0; i < observers.size(); i++ ) {
			observers.get( i );
		}
	}

	public void notifySaveState() {
		for ( int i = 0; i < observers.size(); i++ ) {
			observers.get( i );
		}
	}

	/**
	 * Dispatches user leave events to registered {@link UserLeaveListener} instances.
	 */
	public void notifyUserLeave() {
		// Every UserLeaveListener is notified. Unlike dispatchUserLeave, nothing here can stop the
		// loop early.
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof UserLeaveListener ) {
				( (UserLeaveListener) observer ).onUserLeave();
			}
		}
	}

	/**
	 * Dispatches to registered {@link PauseHandler} instances.
	 */
	public void notifyAction() {
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof PauseHandler ) {
				( (PauseHandler) observer ).onPause();
			}
		}
	}

	/**
	 * Dispatches key events to registered {@link KeyEventHandler} instances. If an instance indicates
	 * that the event was handled, further dispatching is stopped.
	 */
	public boolean dispatchKeyEvent( KeyEvent keyEvent ) {
		// Stays false when no KeyEventHandler is registered or none consumes the event.
		boolean shouldSkip = false;
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof KeyEventHandler ) {
				shouldSkip = ( (KeyEventHandler) observer ).onKeyEvent( keyEvent );
				if ( shouldSkip ) {
					break;
				}
			}
		}
		return shouldSkip;
	}

	/**
	 * Dispatches onBackPressed events to registered {@link BackPressHandler} instances. If an instance indicates
	 * that the event was handled, further dispatching is stopped.
	 */
	public boolean dispatchBackPressed() {
		// Stays false when no BackPressHandler is registered or none handles the press.
		boolean shouldSkip = false;
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof BackPressHandler ) {
				shouldSkip = ( (BackPressHandler) observer ).onBackPressed();
				if ( shouldSkip ) {
					break;
				}
			}
		}
		return shouldSkip;
	}

	/**
	 * Dispatches onNewIntent events to registered {@link NewIntentHandler} instances.
	 */
	public void dispatchNewIntent( Intent intent ) {
		// All NewIntentHandler observers get the same intent, in registration order.
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof NewIntentHandler ) {
				( (NewIntentHandler) observer ).onNewIntent( intent );
			}
		}
	}

	/**
	 * <p>Dispatches onUserLeaveHint events to registered {@link UserLeaveHandler} instances.
	 * If an instance indicates that the event was handled, further dispatching is stopped.</p>
	 */
	public boolean dispatchUserLeave() {
		// Stays false when no UserLeaveHandler is registered or none handles the hint.
		boolean shouldSkip = false;
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof UserLeaveHandler ) {
				shouldSkip = ( (UserLeaveHandler) observer ).onUserLeaveHint();
				if ( shouldSkip ) {
					break;
				}
			}
		}
		return shouldSkip;
	}

	/**
	 * <p>Dispatches onNavigateUp events to registered {@link NavigateUpHandler} instances.
	 * If an instance indicates that the event was handled, further dispatching is stopped.</p>
	 */
	public boolean dispatchNavigateUp() {
		// Stays false when no NavigateUpHandler is registered or none handles the navigation.
		boolean handled = false;
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof NavigateUpHandler ) {
				handled = ( (NavigateUpHandler) observer ).onNavigateUp();
				if ( handled ) {
					break;
				}
			}
		}
		return handled;
	}
}
