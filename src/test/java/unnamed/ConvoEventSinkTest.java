/*
 * Checks that ConvoEventSink runs a submitted task off the main thread and hands its result to the
 * callback registered under the task's name on the main looper. It also checks that a task
 * cancelled by name delivers nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConvoEventSinkTest {

    /**
     * Puts its own name into the result's extras, so the shared callback can tell which task
     * answered, and records the thread it ran on.
     */
    private static final class NamedTask extends Task {
        /**
         * It is volatile because the worker thread writes it and the test thread reads it.
         */
        volatile Thread worker;

        NamedTask(String name) {
            super(name);
        }

        @Override
        protected TaskResult doInBackground(Context context) {
            worker = Thread.currentThread();
            TaskResult result = new TaskResult(true);
            result.getExtras().putString("name", getName());
            return result;
        }
    }

    @Test
    public void resultReachesTheListenerOfItsNameOnTheMainThreadAndCancelledTasksReportNothing()
            throws InterruptedException {
        ConvoEventSink sink = new ConvoEventSink(RuntimeEnvironment.getApplication());
        final List<String> delivered = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(TaskResult result) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                assertFalse(result.hasError());
                delivered.add(result.getExtras().getString("name"));
            }
        };
        // registerCallback returns the sink, so one callback can be chained under both names.
        sink.registerCallback("Kept", callback).registerCallback("Dropped", callback);
        NamedTask kept = new NamedTask("Kept");
        sink.submit(kept);
        sink.submit(new NamedTask("Dropped"));
        // Dropped is cancelled straight after it is submitted, so its result must never reach the
        // callback.
        sink.cancel("Dropped");
        // Kept counts as pending from submission until its result is delivered.
        assertTrue(sink.isPending("Kept"));
        assertFalse(sink.isRunning("Dropped"));

        TestSupport.waitFor("the kept task's result", () -> !delivered.isEmpty());
        // The pause and the idle give a late result from Dropped a chance to arrive before the
        // list is checked.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Kept"), delivered);
        // The task's body ran on a worker thread, not on the main looper's thread.
        assertNotSame(Looper.getMainLooper().getThread(), kept.worker);
        assertFalse(sink.isPending("Kept"));
    }
}
