/*
 * Forwards a stored enabled flag to each observer through the host's dispatchActive, so observers
 * added later receive it too.
 */
package unnamed;

final class ActiveChangeCallback implements LifecycleCallback {
	private FragmentLifecycleDispatcher host;
	private boolean active;
	ActiveChangeCallback( FragmentLifecycleDispatcher host, boolean active ) {
		this.host = host;
		this.active = active;
	}
	@Override
	public void dispatch( Pausable observer ) {
		host.dispatchActive( observer, active );
	}
}
