/*
 * Fans lifecycle events out to a list of observers, each of which picks events by the interfaces
 * it implements. One-shot events loop over the observers directly. Sticky events go through
 * addCallback, which runs a LifecycleCallback on every current observer and keeps it, so that
 * addObserver replays it to later observers until the paired method calls removeCallback. For
 * example, an observer added after dispatchStart still gets onStart, but once dispatchStop has
 * run, new observers do not.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Dispatches lifecycle events to the registered observers in the order in which they were added.
 */
@SuppressWarnings( "WeakerAccess" )
public class LifecycleDispatcher implements ObserverRegistry {

	/**
	 * Shared instance handed out by getObserverBundle to every untagged observer, so all of them
	 * receive this same object.
	 */
	private static final Bundle emptyBundle = new Bundle();

	/**
	 * Handles returned by addCallback, kept so that a matching later event can remove each sticky
	 * callback.
	 */
	private LifecycleCallback startHandle, resumedHandle, saveHandle, restoreHandle;

	/**
	 * Registration order is dispatch order; the list is public, and subclasses iterate it
	 * directly.
	 */
	public final List<Pausable> observers = new ArrayList<>();
	private List<LifecycleCallback> callbacks = new ArrayList<>();
	/**
	 * Tags of registered state-saving observers, checked to reject a second observer with the same
	 * tag.
	 */
	private HashSet<String> observerTags = new HashSet<>();

	public LifecycleDispatcher() {}

	public <T extends Pausable> T addObserver( T observer ) {
		ThreadChecks.checkMainThread();
		String tag = getObserverTag( observer );
		// Only SaveStateProvider observers have a tag. A repeated tag throws before the observer
		// is added, because two observers would otherwise overwrite one saved sub-bundle.
		if ( tag != null ) {
			if ( observerTags.contains( tag ) ) {
				throw new IllegalStateException( String.format( "Duplicate observer tag: '%s'. Implement LifecycleObserverTag to provide unique tags.", tag ) );
			}
			observerTags.add( tag );
		}
		observers.add( observer );
		// Stored callbacks are replayed in the order they were added, so a late observer sees the
		// same event sequence.
		for ( int i = 0; i < callbacks.size(); i++ ) {
			callbacks.get( i ).dispatch( observer );
		}
		return observer;
	}
	public LifecycleCallback addCallback( LifecycleCallback callback ) {
		// The index loop rereads the size, so observers added during dispatch are reached. Because
		// the callback is stored only afterwards, each of them receives it exactly once.
		for ( int i = 0; i < observers.size(); i++ ) {
			callback.dispatch( observers.get( i ) );
		}
		callbacks.add( callback );
		return callback;
	}
	/**
	 * List.remove drops only the first match by equals, which for the callback classes here is
	 * identity; an unknown handle changes nothing.
	 */
	public void removeCallback( LifecycleCallback callback ) {
		callbacks.remove( callback );
	}
	/**
	 * Returns null when no bundle is given and the shared empty bundle for an untagged observer.
	 * Otherwise it returns the sub-bundle under the tag, which Bundle.getBundle gives as null when
	 * it is absent.
	 */
	public Bundle getObserverBundle( Pausable observer, Bundle bundle ) {
		Bundle result = null;
		if ( bundle != null ) {
			String observerTag = getObserverTag( observer );
			result = observerTag == null
					? emptyBundle
					: bundle.getBundle( observerTag );
		}
		return result;
	}

	public void restoreState( Bundle restoreState ) {
		restoreHandle = addCallback( new SaveStateObserverCallback( this, restoreState ) );
	}
	public void dispatchSaveState( Bundle outState ) {
		saveHandle = addCallback( new SaveBundleCallback( this, outState ) );
	}

	public void dispatchConfigChange() {
		for ( Pausable observer : observers ) {
		}
	}

	/**
	 * Dispatches to registered {@link MenuOpenHandler} instances, stopping at the first that returns true.
	 */
	public boolean dispatchPrepareMenu() {
		boolean isOpen = false;
		for ( Pausable listener : observers ) {
			if ( listener instanceof MenuOpenHandler && ( (MenuOpenHandler) listener ).isOpen() ) {
				isOpen = true;
				break;
			}
		}
		return isOpen;
	}

	/**
	 * Dispatches onCreateOptionsMenu events to registered {@link CreateOptionsMenuListener} instances.
	 */
	public boolean dispatchCreateOptionsMenu( Menu menu ) {
		boolean result = false;
		for ( Pausable listener : observers ) {
			if ( listener instanceof CreateOptionsMenuListener ) {
				// Non-short-circuit OR: every listener is called even after one returns true, so
				// results false, true, false give true.
				result |= ( ( (CreateOptionsMenuListener) listener ).onCreateOptionsMenu( menu ) );
			}
		}
		return result;
	}

	/**
	 * Dispatches onMenuClosed events to registered {@link MenuClosedListener} instances.
	 */
	public boolean dispatchPanelClosed() {
		boolean result = false;
		for ( Pausable listener : observers ) {
			if ( listener instanceof MenuClosedListener ) {
				result |= ( ( (MenuClosedListener) listener ).onMenuClosed() );
			}
		}
		return result;
	}

	/**
	 * Dispatches onOptionsItemSelected events to registered {@link OptionsItemListener} instances. If an instance indicates
	 * that the event was handled, further dispatching is stopped.
	 */
	public boolean dispatchOptionsItemSelected( MenuItem item ) {
		boolean handled = false;
		for ( Pausable listener : observers ) {
			if ( listener instanceof OptionsItemListener && ( (OptionsItemListener) listener ).onOptionsItemSelected( item ) ) {
				handled = true;
				break;
			}
		}
		return handled;
	}
	public void dispatchStart() {
		// Kept until dispatchStop, so observers added while started still receive onStart.
		startHandle = addCallback( new StartCallback() );
	}

	/**
	 * Dispatches {@link ResumedListener#onResumed()} events to registered instances
	 */
	public void dispatchResumed() {
		resumedHandle = addCallback( new ResumedCallback() );
	}

	/**
	 * Dispatches resume events to registered {@link PreResumeListener} instances.
	 */
	public void dispatchResume() {
		// Ends the replay of onResumed for observers added from here on, before PreResumeListeners
		// are notified.
		removeCallback( resumedHandle );
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof PreResumeListener ) {
				( (PreResumeListener) observer ).onPreResume();
			}
		}
	}

	/**
	 * Dispatches stop events to registered {@link StopListener} instances.
	 */
	public void dispatchStop() {
		// Removed first, so an observer added after the stop is not told that it started.
		removeCallback( startHandle );
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof StopListener ) {
				( (StopListener) observer ).onStop();
			}
		}
	}

	/**
	 * Dispatches pausing events to registered {@link PausingListener} instances.
	 */
	public void dispatchPause() {
		// Save and restore callbacks stay live until pause, so observers added between restore and
		// pause still get their state.
		removeCallback( saveHandle );
		removeCallback( restoreHandle );
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof PausingListener ) {
				( (PausingListener) observer ).onPausing();
			}
		}
	}

	public void dispatchLowMemory() {
		for ( Pausable observer : observers ) {
		}
	}

	/**
	 * Dispatches permission result events to registered {@link PermissionResultListener} instances.
	 */
	public void dispatchRequestPermissionsResult( int requestCode, String[] permissions, int[] results ) {
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof PermissionResultListener ) {
				( (PermissionResultListener) observer ).onRequestPermissionsResult( requestCode, permissions, results );
			}
		}
	}

	/**
	 * Dispatches activity result events to registered {@link ActivityResultListener} instances.
	 */
	public void dispatchActivityResult( int requestCode, int resultCode, Intent data ) {
		for ( int i = 0; i < observers.size(); i++ ) {
			Pausable observer = observers.get( i );
			if ( observer instanceof ActivityResultListener ) {
				( (ActivityResultListener) observer ).onActivityResult( requestCode, resultCode, data );
			}
		}
	}

	/**
	 * An ObserverTag supplies its own tag, and any other SaveStateProvider uses its class name.
	 * Two savers of one class therefore need ObserverTag to be registered together.
	 */
	String getObserverTag( Pausable observer ) {
		String id = null;
		if ( observer instanceof SaveStateProvider ) {
			if ( observer instanceof ObserverTag ) {
				id = ( (ObserverTag) observer ).getTag();
			} else id = observer.getClass().getName();
		}
		return id;
	}
}
