/*
 * Base for tasks whose doInBackground result is handed on as a message to a shared handler that is
 * created lazily. Each instance wraps its worker callable in a FutureTask built in the
 * constructor. It tracks a status that starts as pending, plus a cancellation flag. All instances
 * share one thread pool, which is also the starting default executor, and finish returns its
 * argument unchanged after posting it.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class BackgroundTask<Params, Progress, Result> {
    private static InternalHandler mainHandler;
    private static final ThreadFactory threadFactory = new BackgroundThreadFactory();
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(10);
    /**
     * The pool keeps 5 core threads and a 10-slot queue. Extra threads, up to 128, start only once
     * the queue is full, so with 5 busy and 10 queued the 16th task gets a sixth thread. Idle
     * extra threads end after 1 second.
     */
    public static final Executor serialExecutor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    private static volatile Executor defaultExecutor = serialExecutor;
    final FutureTask<Result> future;
    final AtomicBoolean cancelled = new AtomicBoolean();
    volatile int status = TaskStatus.PENDING;
    final WorkerCallable<Params, Result> worker = new PriorityCallable(this);

    public BackgroundTask() {
        this.future = new TaskFuture(this, this.worker);
    }

    /**
     * Creates the handler on first use under the class lock, so concurrent first calls share one
     * instance.
     */
    private static Handler getMainHandler() {
        Handler handler;
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new InternalHandler();
            }
            handler = mainHandler;
        }
        return handler;
    }

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground();

    protected void onPostExecute(Result result) {
    }

    protected void onCancelled(Result result) {
    }

    Result finish(Result result) {
        getMainHandler().obtainMessage(1, new ResultMessage<>(this, result)).sendToTarget();
        return result;
    }
}
