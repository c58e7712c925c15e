package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Looper;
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
    private TaskResult result;

    private final ConfigStore groupStore = new ConfigStore() {
        @Override public boolean isFlagEnabled() { return false; }
        @Override public void addListener(ChangeListener2 listener) { }
        @Override public <T> T getValue(ConfigValue<T> configValue) { return null; }
        @Override public void setPlan(int accountId, PlanUpdate update) { storedPlan = update; }
        @Override public void setEnableAllExperiments(boolean active) { }
    };

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer().start();
        System.setProperty("debug.hallway.backend.url", backend.url());
        shadowOf(AccountManager.get(app)).addAccount(new Account("ada@example.com", "com.google"));
        accountId = Injector.get(app, AccountStore.class).lookupAccount("ada@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("debug.hallway.backend.url");
    }

    /** Runs the task as the invite code screen does, on its screen's runner, and waits for its listener. */
    private TaskResult run(String inviteCode) throws InterruptedException {
        ConvoEventSink runner = new ConvoEventSink(app);
        runner.registerCallback("InitHallwayUserTask", taskResult -> result = taskResult);
        runner.execute(new InitUserTask(accountId, inviteCode, groupStore));
        long deadline = System.currentTimeMillis() + 10000;
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no result reached the listener", result);
        return result;
    }

    @Test
    public void invitedUserGetsGroupIdConsentAndPlan() throws Exception {
        backend.addInviteCode("WELCOME-1");
        TaskResult invited = run("WELCOME-1");
        assertFalse(invited.hasError());
        assertTrue(InitUserTask.isInvitedToApp(invited));
        assertTrue(InitUserTask.getGroupId(invited) >= 0);
        assertEquals("[1]", invited.getBundle().getString("user_consent_text_enum_value"));
        assertTrue(storedPlan.valid);
        assertEquals(2, storedPlan.intervals.length);
    }

    @Test
    public void unknownInviteCodeIsRefused() throws Exception {
        TaskResult refused = run("NO-SUCH-CODE");
        assertFalse(refused.hasError());
        assertFalse(InitUserTask.isInvitedToApp(refused));
        assertEquals(-1L, InitUserTask.getGroupId(refused));
    }

    @Test
    public void failedServerCallReachesTheListenerAsAnError() throws Exception {
        backend.stop();
        TaskResult failed = run("WELCOME-1");
        assertTrue(failed.hasError());
        assertEquals(app.getString(AppStrings.init_user_error), failed.getMessage());
    }
}
