package unnamed;

/**
 * Also reaches ResumedListener observers added before the next resume removes it.
 */
final class ResumedCallback implements LifecycleCallback {
	@Override
	public void dispatch( Pausable observer ) {
		if ( observer instanceof ResumedListener ) {
			( (ResumedListener) observer ).onResumed();
		}
	}
}
