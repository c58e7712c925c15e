/*
 * Calls onStart on StartListener observers; all other observers are skipped.
 */
package unnamed;

final class StartCallback implements LifecycleCallback {
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof StartListener ) {
			( (StartListener) observer ).onStart();
		}
	}
}
