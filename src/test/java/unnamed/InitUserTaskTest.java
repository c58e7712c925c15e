/*
 * Runs `InitUserTask` against a backend for one account and reads the invitation, group id and
 * consent text from its result bundle. The config store passed to the task records the last plan
 * the task stores, so the plan can be checked after the task ends. A known code gives a valid
 * plan, an unknown code is refused without an error, and a stopped backend produces the task's
 * error message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.addAccount;

import android.app.Application;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitUserTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private int accountId;
    private PlanUpdate storedPlan;

    /**
     * The only override keeps the last plan update passed in, so `storedPlan` stays null unless
     * the task stores a plan.
     */
    private final ConfigStore groupStore = new TestSupport.NoFlagsConfigStore() {
        @Override public void setPlan(int accountId, PlanUpdate update) { storedPlan = update; }
    };

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        accountId = addAccount("ada@example.com");
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend(backend);
    }

    /** Runs the task as the invite code screen does, on its screen's runner, and waits for its listener. */
    private TaskResult run(String inviteCode) throws InterruptedException {
        // Runs under the name given here and returns once the task's listener has the result.
        return TestSupport.run("InitHallwayUserTask", new InitUserTask(accountId, inviteCode, groupStore));
    }

    @Test
    public void invitedUserGetsGroupIdConsentAndPlan() throws Exception {
        // The code must be registered with the backend before the task runs; otherwise the task
        // takes the refusal path.
        backend.addInviteCode("WELCOME-1");
        TaskResult invited = run("WELCOME-1");
        assertFalse(invited.hasError());
        assertTrue(InitUserTask.isInvitedToApp(invited));
        assertTrue(InitUserTask.getGroupId(invited) >= 0);
        // The consent value is stored in the bundle as a bracketed list in text form.
        assertEquals("[1]", invited.getBundle().getString("user_consent_text_enum_value"));
        assertTrue(storedPlan.valid);
        // The plan the backend returns has two intervals, and the task passes it on as a valid
        // update.
        assertEquals(2, storedPlan.intervals.length);
    }

    @Test
    public void unknownInviteCodeIsRefused() throws Exception {
        TaskResult refused = run("NO-SUCH-CODE");
        // An unknown code counts as an answer, not a failure: there is no error, the user is not
        // invited, and the group id is -1.
        assertFalse(refused.hasError());
        assertFalse(InitUserTask.isInvitedToApp(refused));
        assertEquals(-1L, InitUserTask.getGroupId(refused));
    }

    @Test
    public void failedServerCallReachesTheListenerAsAnError() throws Exception {
        // With the backend down, the server call fails, and the listener receives the task's
        // localized error text.
        backend.stop();
        TaskResult failed = run("WELCOME-1");
        assertTrue(failed.hasError());
        assertEquals(app.getString(AppStrings.init_user_error), failed.getMessage());
    }
}
