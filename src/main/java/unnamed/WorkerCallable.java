package unnamed;

import java.util.concurrent.Callable;

/**
 * The work of a {@link BackgroundTask} that takes Params and yields Result.
 */
abstract class WorkerCallable<Params, Result> implements Callable<Result> {
}
