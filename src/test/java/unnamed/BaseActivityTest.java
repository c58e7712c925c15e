/*
 * Tests BaseActivity's injection wiring through ConvoScreen, a test activity that binds an
 * AccountHandler and an ActivityModule while it is constructed. In onAttachBinder it binds itself
 * as the ConfirmListener and reads the task runner and account id from the binder. The single test
 * starts two screens and compares what their hooks saw. It then checks that a child fragment
 * resolves services through its parent fragment and then the activity, and that a confirm dialog
 * reaches the host's ConfirmListener binding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** Wired as the conversation screens wire themselves: account handler first, then the task module. */
    public static class ConvoScreen extends BaseActivity implements ConfirmListener {
        /**
         * Field initializers and instance initializer blocks run in source order, so the
         * AccountHandler is bound before the ActivityModule below.
         */
        final AccountHandler accountHandler = new AccountHandler(this, lifecycle).bindTo(binder);
        int accountIdInHook;
        ConvoEventSink taskRunner;
        boolean confirmed;

        {
            new ActivityModule(this, lifecycle).bindTo(binder);
        }

        @Override
        protected void onAttachBinder(Bundle savedInstanceState) {
            super.onAttachBinder(savedInstanceState);
            // Binding the screen as ConfirmListener is what lets the confirm dialog's positive
            // button reach onConfirm.
            binder.bind(ConfirmListener.class, this);
            taskRunner = binder.get(ConvoEventSink.class);
            // The account id is taken from the launch intent's account_id extra, and the test
            // expects -1 when that extra is absent.
            accountIdInHook = binder.get(SettingsStore.class).getAccountId();
        }

        @Override
        public void onConfirm() {
            confirmed = true;
        }
    }

    private static ConvoScreen start(Intent intent) {
        ActivityController<ConvoScreen> controller = Robolectric.buildActivity(ConvoScreen.class, intent);
        // The theme is set on the activity before setup, so it is in place when setup inflates the
        // views.
        controller.get().setTheme(R.style.Theme_Hallway);
        return controller.setup().get();
    }

    @Test
    public void hooksSeeTheIntentsAccountAndOwnTaskRunnerAndFragmentsAndDialogsReachTheirHostsBindings() {
        ConvoScreen screen = start(new Intent(RuntimeEnvironment.getApplication(), ConvoScreen.class)
                .putExtra("account_id", 3));
        ConvoScreen other = start(new Intent(RuntimeEnvironment.getApplication(), ConvoScreen.class));

        assertEquals(3, screen.accountIdInHook);
        assertEquals(-1, other.accountIdInHook);
        // Each activity runs its own tasks, so results reach only the screen that started them.
        assertNotSame(screen.taskRunner, other.taskRunner);
        // The application-level injector has no ConvoEventSink, which means the task runner exists
        // only per activity.
        assertNull(Injector.getOrNull(RuntimeEnvironment.getApplication(), ConvoEventSink.class));

        // A fragment's injector asks its parent fragment's, then the activity's.
        BaseFragment parent = new BaseFragment();
        screen.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        Runnable presenter = () -> {};
        // The presenter is bound only in the parent fragment's binder, so the child can find it
        // only by asking its parent.
        parent.binder.bind(Runnable.class, presenter);
        BaseFragment child = new BaseFragment();
        parent.getChildFragmentManager().beginTransaction().add(child, "child").commitNow();
        assertSame(presenter, child.services.get(Runnable.class));
        // Services the parent lacks fall through to the activity, which is why the child gets the
        // screen's own task runner.
        assertSame(screen.taskRunner, child.services.get(ConvoEventSink.class));

        new ConfirmDialogFragment().a(screen.f(), "ConvoExpiredDialog");
        // Idling lets the dialog fragment show, and clicking its positive button must then set
        // confirmed on the host screen.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.confirmed);
    }
}
