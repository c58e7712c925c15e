package unnamed;

import android.content.Context;

/**
 * A named unit of background work. The runner ({@link ConvoEventSink}) calls
 * {@link #doInBackground} off the main thread, then {@link #onPostExecute} and the listener
 * registered under the task's name on the main thread.
 */
public abstract class Task {
    private final String name;

    protected Task(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    protected abstract TaskResult doInBackground(Context context);

    /** Called on the main thread with the result, before the registered listener. */
    protected void onPostExecute(TaskResult result) {
    }
}
