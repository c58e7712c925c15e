package unnamed;

/**
 * Also reaches DestroyListener observers added before the next resume removes it.
 */
final class DestroyCallback implements LifecycleCallback {
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof DestroyListener ) {
			( (DestroyListener) observer ).onDestroy();
		}
	}
}
