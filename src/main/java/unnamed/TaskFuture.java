/*
 * Future that hands a finished background computation back to its BackgroundTask. When it
 * completes, done passes a normal result, or null after a cancellation, to finish, unless the
 * task's cancelled flag is set. An interrupt is only logged. An exception from the computation is
 * rethrown inside a RuntimeException that keeps the original cause.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class TaskFuture extends FutureTask {
    private BackgroundTask task;

    TaskFuture(BackgroundTask task, Callable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        try {
            // get doesn't block here, since done runs only after the future has completed.
            Object result = get();
            BackgroundTask task = this.task;
            if (!task.cancelled.get()) {
                task.finish(result);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e2) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e2.getCause());
        } catch (CancellationException e3) {
            BackgroundTask task2 = this.task;
            if (!task2.cancelled.get()) {
                task2.finish(null);
            }
        } catch (Throwable t) {
            throw new RuntimeException("An error occurred while executing doInBackground()", t);
        }
    }
}
