/*
 * Checks that a `LifecycleRunner` holds back work scheduled in the state its dispatcher is left in
 * by a resume followed by `notifyAction`, and runs that work on the next resume. Draining the main
 * looper between steps shows that nothing runs early and that the work runs exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LifecycleRunnerTest {

    @Test
    public void workScheduledWhilePausedRunsOnTheNextResume() {
        ActivityLifecycleDispatcher lifecycle = new ActivityLifecycleDispatcher();
        LifecycleRunner runner = new LifecycleRunner(lifecycle);
        List<String> ran = new ArrayList<>();
        lifecycle.dispatchResume();
        // After these two calls the runner keeps new work waiting, as the empty list below proves.
        lifecycle.notifyAction();

        runner.schedule(() -> ran.add("upload"));
        ShadowLooper.idleMainLooper();
        assertTrue(ran.isEmpty());

        lifecycle.dispatchResume();
        // Only the second resume releases the work. The list then holds it exactly once, so it was
        // not also run at the earlier point.
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("upload"), ran);
    }
}
