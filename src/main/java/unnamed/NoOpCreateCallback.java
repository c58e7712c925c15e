/*
 * Callback that does nothing on dispatch; only its registration handle matters.
 */
package unnamed;

final class NoOpCreateCallback implements LifecycleCallback {
	@Override
	public void dispatch( Pausable observer ) {
	}
}
