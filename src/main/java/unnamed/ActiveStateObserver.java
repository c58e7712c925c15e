/*
 * Tracks whether its host is both started and enabled, and tells listeners only when that combined
 * value changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActiveStateObserver implements ActiveAware, StartListener, StopListener, Pausable {
	@SuppressWarnings( "WeakerAccess" )
	private boolean started, enabled, lastActive;
	private List<ActiveStateListener> listeners = new ArrayList<>();

	/**
	 * Registers itself at once, so a host that is already started replays onStart here, before any
	 * listener can be added.
	 */
	ActiveStateObserver( LifecycleDispatcher host ) {
		enabled = true;
		host.addObserver( this );
	}

	ActiveStateObserver( LifecycleDispatcher host, byte marker ) {
		enabled = true;
		host.addObserver( this );
	}

	@Override
	public void setEnabled( boolean enabled ) {
		this.enabled = enabled;
		updateActiveState();
	}

	@Override
	public void onStart() {
		started = true;
		updateActiveState();
	}

	@Override
	public void onStop() {
		started = false;
		updateActiveState();
	}

	public <T extends ActiveStateListener> T addListener( T listener ) {
		listeners.add( listener );
		return listener;
	}

	private void updateActiveState() {
		// lastActive starts false. For example, onStart with enabled true notifies true, then
		// setEnabled(false) notifies false, and a repeated call notifies nothing.
		boolean active = started && enabled;
		if ( active != lastActive ) {
			lastActive = active;
			for ( ActiveStateListener listener : listeners ) {
				listener.onActiveChanged( active );
			}
		}
	}
}
