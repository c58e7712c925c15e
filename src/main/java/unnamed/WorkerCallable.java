package unnamed;

import java.util.concurrent.Callable;

/**
 * The work of a {@link BackgroundTask}, with the parameters it runs on.
 */
abstract class WorkerCallable<Params, Result> implements Callable<Result> {
    Params[] params;
}
