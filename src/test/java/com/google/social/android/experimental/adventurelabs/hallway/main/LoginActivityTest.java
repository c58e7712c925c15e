/*
 * Drives the sign-in, invite-code and waitlist screens under Robolectric against a test backend,
 * with one device account added before each test. The tests start activities directly, follow the
 * intents they start for a result, and hand results back by hand. Each screen is thus checked on
 * its own while the chain between them is still traced. The backend holds the invite codes and the
 * waitlist entries that the tests assert on.
 */
package com.google.social.android.experimental.adventurelabs.hallway.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.waitFor;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.google.social.android.experimental.adventurelabs.hallway.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import unnamed.BackendServer;
import unnamed.TestSupport;
import unnamed.WaitlistOperations;
import unnamed.WhosDownPreferences;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    /**
     * Id of the account added in setup; screens get it as the account_id extra, and the
     * preferences are keyed by it.
     */
    private int accountId;

    @Before
    public void startBackendWithAnAccountOnTheDevice() throws Exception {
        backend = TestSupport.startBackend();
        accountId = TestSupport.addAccount("ada@example.com");
    }

    @After
    public void stopBackend() {
        // Stops whatever backend the field holds at the end, which is the restarted one in the
        // failed sign-in test.
        TestSupport.stopBackend(backend);
    }

    private static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() runs the activity through create, start and resume, so its views exist when the
        // helper returns.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** What the launcher activity starts next, once it has signed in and heard from the backend. */
    private static ShadowActivity.IntentForResult nextScreen(Activity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        // Polls because the next screen is only started once sign-in and the backend reply have
        // arrived; peek leaves the intent queued so the next line can take it.
        waitFor("the next screen", () -> shadow.peekNextStartedActivityForResult() != null);
        return shadow.getNextStartedActivityForResult();
    }

    private InviteCodeActivity openInviteScreen() {
        return start(InviteCodeActivity.class, new Intent(app, InviteCodeActivity.class).putExtra("account_id", accountId));
    }

    /** Types the code, if one is given, and presses the keyboard's done key. */
    private static void submit(InviteCodeActivity inviteScreen, String code) {
        EditText field = inviteScreen.findViewById(R.id.invite_code_input);
        if (code != null) {
            // A null code keeps what the field already holds, such as a code filled in from an
            // invite link.
            field.setText(code);
        }
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void invitedUserIsSignedInAndLetIn() throws Exception {
        // Registers the code with the backend so the submission below succeeds.
        backend.addInviteCode("WELCOME-1");
        InviteCodeActivity inviteScreen = openInviteScreen();
        submit(inviteScreen, "WELCOME-1");
        waitFor("the invitation", inviteScreen::isFinishing);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the launcher activity from the package manager, so the login screen gets the
        // intent a launch from the home screen would give it.
        launch.setComponent(app.getPackageManager().resolveActivity(launch, 0).activityInfo.getComponentName());
        LoginActivity login = start(LoginActivity.class, launch);

        Intent next = nextScreen(login).intent;
        // The account already redeemed a code above, so login must skip the invite screen and pass
        // the account on.
        assertNotEquals(InviteCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(accountId, next.getIntExtra("account_id", -1));
        assertTrue(WhosDownPreferences.hasFriendGroupId(app, accountId));
        assertTrue(login.isFinishing());
        assertTrue("a sync of the account is requested", ShadowContentResolver.getStatus(
                new Account("ada@example.com", "com.google"), TestSupport.SYNC_AUTHORITY).syncRequests > 0);
    }

    @Test
    public void failedSignInSaysSoAndTheButtonTriesAgain() throws Exception {
        // The backend is down before login starts, so the first sign-in fails and the error toast
        // appears.
        backend.stop();
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        waitFor("the error", () -> app.getString(R.string.login_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // With a backend running again the button retries; no code has been accepted for this
        // account, so login now asks for one.
        backend = TestSupport.startBackend();
        login.findViewById(R.id.sign_in_button).performClick();
        assertEquals(InviteCodeActivity.class.getName(), nextScreen(login).intent.getComponent().getClassName());
    }

    @Test
    public void inviteLinkCodeIsFilledInAndLetsTheUserIn() throws Exception {
        backend.addInviteCode("FRIEND-42");
        LoginActivity login = start(LoginActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://example.com/invite?code=FRIEND-42&oid=7")).setClass(app, LoginActivity.class));
        ShadowActivity.IntentForResult askForCode = nextScreen(login);
        assertEquals(InviteCodeActivity.class.getName(), askForCode.intent.getComponent().getClassName());
        // Login starts the invite screen for a result with request code 1; the same intent is used
        // below to deliver that result.
        assertEquals(1, askForCode.requestCode);

        InviteCodeActivity inviteScreen = start(InviteCodeActivity.class, askForCode.intent);
        // The code comes from the link's code query parameter: code=FRIEND-42 fills in FRIEND-42.
        assertEquals("FRIEND-42", ((EditText) inviteScreen.findViewById(R.id.invite_code_input)).getText().toString());
        submit(inviteScreen, null);
        waitFor("the code accepted", inviteScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(inviteScreen).getResultCode());

        // Delivers the invite screen's result intent to login by hand, as the result of the
        // request that login started.
        shadowOf(login).receiveResult(askForCode.intent, Activity.RESULT_OK, shadowOf(inviteScreen).getResultIntent());
        Intent next = nextScreen(login).intent;
        assertEquals(accountId, next.getIntExtra("account_id", -1));
        // The group id in the invite screen's result must be the one that login stored for the
        // account.
        assertEquals(shadowOf(inviteScreen).getResultIntent().getLongExtra("group_id", -1),
                WhosDownPreferences.getFriendGroupId(app, accountId));
        assertTrue(WhosDownPreferences.hasFriendGroupId(app, accountId));
        assertEquals("https://example.com/invite?code=FRIEND-42&oid=7", app.getSharedPreferences(
                "com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", 0)
                .getString(WhosDownPreferences.inviteDeepLinkKey(accountId), null));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndTheWaitlistIsOffered() throws Exception {
        // No code is added to the backend here, so the submitted code is refused.
        InviteCodeActivity inviteScreen = openInviteScreen();
        submit(inviteScreen, "NO-SUCH-CODE");
        TextView status = inviteScreen.findViewById(R.id.invite_status_text);
        String refused = app.getString(R.string.invite_code_invalid);
        waitFor("the code refused", () -> refused.equals(status.getText().toString()));
        assertEquals(app.getResources().getColor(R.color.error_text), status.getCurrentTextColor());
        assertFalse(inviteScreen.isFinishing());

        // The waitlist link is a ClickableSpan inside the text, so the test calls the first span's
        // onClick directly instead of clicking the view.
        TextView waitlistLink = inviteScreen.findViewById(R.id.waitlist_text);
        ((Spanned) waitlistLink.getText()).getSpans(0, waitlistLink.length(), ClickableSpan.class)[0].onClick(waitlistLink);
        // The waitlist screen is started plainly, not for a result, and gets the same account id.
        Intent waitlist = shadowOf(inviteScreen).getNextStartedActivity();
        assertEquals(AddUserToWaitlistActivity.class.getName(), waitlist.getComponent().getClassName());
        assertEquals(accountId, waitlist.getIntExtra("account_id", -1));
    }

    @Test
    public void waitlistRequestNeedsAPhoneNumberAndIsStoredByTheBackend() throws Exception {
        AddUserToWaitlistActivity form = start(AddUserToWaitlistActivity.class,
                new Intent(app, AddUserToWaitlistActivity.class).putExtra("account_id", accountId));
        // Pressed while the fields are still empty, the form answers with the phone number toast.
        form.findViewById(R.id.join_waitlist_button).performClick();
        assertEquals(app.getString(R.string.phone_number_required), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.phone_number_input)).setText("+1 555 0100");
        ((EditText) form.findViewById(R.id.email_input)).setText("ada@example.com");
        form.findViewById(R.id.join_waitlist_button).performClick();
        waitFor("the waitlist entry", form::isFinishing);
        assertEquals(app.getString(R.string.add_to_waitlist_succeeded), ShadowToast.getTextOfLatestToast());
        // A single entry shows that the first, refused press stored nothing.
        assertEquals(1, backend.waitlist.entries().size());
        WaitlistOperations.Entry entry = backend.waitlist.entries().get(0);
        assertEquals("+1 555 0100", entry.phoneNumber);
        assertEquals("ada@example.com", entry.emailAddress);
    }
}
