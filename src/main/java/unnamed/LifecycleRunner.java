package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs scheduled work on the main thread while its lifecycle is resumed. Work scheduled while
 * paused waits for the next resume.
 */
public class LifecycleRunner implements PreResumeListener, PauseHandler, Pausable {
	private final Handler handler = new Handler( Looper.getMainLooper() );
	private final List<Runnable> waiting = new ArrayList<>();
	private boolean resumed;

	public LifecycleRunner( LifecycleDispatcher lifecycle ) {
		lifecycle.addObserver( this );
	}

	public void schedule( final Runnable work ) {
		handler.post( new Runnable() {
			@Override
			public void run() {
				if ( resumed ) {
					work.run();
				} else {
					waiting.add( work );
				}
			}
		} );
	}

	@Override
	public void onPreResume() {
		resumed = true;
		List<Runnable> ready = new ArrayList<>( waiting );
		waiting.clear();
		for ( Runnable work : ready ) {
			schedule( work );
		}
	}

	@Override
	public void onPause() {
		resumed = false;
	}
}
