package unnamed;

/**
 * A {@link LifecycleRunner} under the name its callers use, with post for schedule.
 */
public final class RetryHandler extends LifecycleRunner {
	public RetryHandler( LifecycleDispatcher lifecycle ) {
		super( lifecycle );
	}

	public void post( Runnable work ) {
		schedule( work );
	}
}
