/*
 * Each task goes into a shared pending list before it runs. Main-thread delivery proceeds only
 * while the task is still in that list, which is how cancel by name suppresses a result. The
 * pending list is guarded by its own lock because pool threads and callers both touch it. The
 * callback map keeps one callback per name, so a later registration replaces an earlier one.
 * Several methods only forward to registerCallback or submit.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a background pool and hands each result, on the main thread, to the task's
 * {@link Task#onPostExecute} and to the {@link ResultCallback} registered under the task's name.
 * A task cancelled by name before it finishes reports nothing.
 */
public class ConvoEventSink {
    /**
     * A cached pool creates threads as needed, so submitted tasks run concurrently with no bound
     * on their number.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ResultCallback> callbacks = new HashMap<>();
    private final List<Task> pending = new ArrayList<>();

    public ConvoEventSink(Context context) {
        // Only the application context is kept, so the sink does not hold on to a caller's own
        // context, such as an activity.
        this.context = context.getApplicationContext();
    }

    public ConvoEventSink registerCallback(String name, ResultCallback callback) {
        callbacks.put(name, callback);
        return this;
    }

    public ConvoEventSink registerListener(String name, ResultCallback callback) {
        return registerCallback(name, callback);
    }

    public ConvoEventSink addCallback(String name, ResultCallback callback) {
        return registerCallback(name, callback);
    }

    public ConvoEventSink addListener(String name, ResultCallback callback) {
        return registerCallback(name, callback);
    }

    public void unregisterCallback(String name) {
        callbacks.remove(name);
    }

    public void submit(final Task task) {
        synchronized (pending) {
            // The task is added before the executor gets it. isRunning then reports it at once,
            // and a cancel issued right after submit still suppresses delivery.
            pending.add(task);
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                TaskResult result;
                try {
                    result = task.doInBackground(context);
                } catch (RuntimeException e) {
                    // A RuntimeException becomes a result with code 0 carrying the exception, so
                    // the task and its callback still hear of the failure. Other Throwables are
                    // not caught here.
                    result = new TaskResult(0, e, null);
                }
                final TaskResult finalResult = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(task, finalResult);
                    }
                });
            }
        });
    }

    public void execute(Task task) {
        submit(task);
    }

    public void startTask(Task task) {
        submit(task);
    }

    public void enqueue(Task task) {
        submit(task);
    }

    public void a(Task task) {
        submit(task);
    }

    private void deliver(Task task, TaskResult result) {
        synchronized (pending) {
            // remove returns false once cancel has taken the task out, so nothing is reported for
            // it.
            if (!pending.remove(task)) {
                return;
            }
        }
        task.onPostExecute(result);
        ResultCallback callback = callbacks.get(task.getName());
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public boolean isRunning(String name) {
        synchronized (pending) {
            for (Task task : pending) {
                if (name.equals(task.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPending(String name) {
        return isRunning(name);
    }

    public void cancel(String name) {
        synchronized (pending) {
            // Walking backward keeps the remaining indexes valid while removing. Every pending
            // task with the name is removed, not just the first.
            for (int i = pending.size() - 1; i >= 0; i--) {
                if (name.equals(pending.get(i).getName())) {
                    pending.remove(i);
                }
            }
        }
    }
}
