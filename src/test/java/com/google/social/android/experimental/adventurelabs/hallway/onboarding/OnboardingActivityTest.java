/*
 * Exercises the onboarding activity under Robolectric against a backend server started fresh for
 * each test, covering phone verification, the back button and friend suggestions. The helpers
 * build on each other: openPhonePage builds the activity and taps past the debug step, enterNumber
 * types a number and waits until the code page is up and the backend holds a code, and
 * startVerification joins them using the default +1 country code. A number is then verified either
 * by having backend.phoneNumbers deliver the last code to the app or by typing that code by hand.
 * Tests confirm the outcome by polling the backend with the account's phone-scope token. The main
 * looper is idled after UI actions so that posted UI work runs before the next check.
 */
package com.google.social.android.experimental.adventurelabs.hallway.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.waitFor;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.social.android.experimental.adventurelabs.hallway.R;
import com.google.social.android.experimental.adventurelabs.hallway.main.LoginActivity;
import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.BackendServer;
import unnamed.HallwayIntents;
import unnamed.TestSupport;
import unnamed.WhosDownPreferences;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    /**
     * Robolectric's application context, used to build intents and to read strings and
     * preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    /**
     * Set in startBackend and passed to every intent and preference lookup, so every test acts as
     * the same freshly added account.
     */
    private int accountId;
    private OnboardingActivity activity;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        // These properties send the app's phone-number and people requests to this test's backend,
        // and they are set before any activity is built.
        System.setProperty("debug.my_phone_numbers.url", backend.phoneNumbers.url());
        System.setProperty("debug.plus.datamixer.url", backend.people.url());
        accountId = TestSupport.addAccount("ada@example.com");
    }

    @After
    public void stopBackend() {
        // Runs after every test, so the next startBackend begins with an empty server.
        TestSupport.stopBackend(backend);
    }

    private View find(int id) {
        return activity.findViewById(id);
    }

    /**
     * Null-safe, so waitFor conditions can poll views that are not in the current page layout
     * without throwing.
     */
    private boolean shown(int id) {
        View view = find(id);
        return view != null && view.isShown();
    }

    /** Opens the onboarding pages and passes the debug step to the phone number page. */
    private void openPhonePage() {
        ActivityController<OnboardingActivity> controller =
                Robolectric.buildActivity(OnboardingActivity.class, OnboardingActivity.newIntent(app, accountId));
        // setup() drives the activity through create, start and resume; idling then runs whatever
        // those steps posted.
        activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The debug button is clicked to move past the first page onto the phone page.
        find(R.id.debug_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the phone number page, enters a number and asks for a code. */
    private void startVerification() throws InterruptedException {
        openPhonePage();
        // The default +1 code is why the later expected numbers have the form +16502530000.
        assertEquals("+1", ((TextView) find(R.id.country_code)).getText().toString());
        enterNumber("6502530000");
    }

    /** Enters the number on the phone page, asks for a code and waits for the code page. */
    private void enterNumber(String number) throws InterruptedException {
        ((EditText) find(R.id.phone)).setText(number);
        // Continue must be enabled once a number has been typed, or the click below would do
        // nothing.
        assertTrue(find(R.id.button_continue).isEnabled());
        find(R.id.button_continue).performClick();
        // Because && binds tighter than ||, this waits until either the resend link is shown, or
        // the progress bar is shown and the instruction view exists.
        waitFor("the code page opens", () -> shown(R.id.text_resend_code) || shown(R.id.progress_bar) && find(R.id.text_instruction) != null);
        // The backend must have issued a code by now, since later steps read it back through
        // lastCode().
        assertNotNull(backend.phoneNumbers.lastCode());
    }

    /** Taps the link with this text in the view's text. */
    private void tapLink(int viewId, int linkText) {
        TextView view = (TextView) find(viewId);
        Spanned text = (Spanned) view.getText();
        // Every clickable span whose covered text equals the given string resource is clicked, so
        // when nothing matches no click happens and the next assertion fails.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals(app.getString(linkText))) {
                link.onClick(view);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String phoneToken() throws Exception {
        // The backend keys reachability and verified numbers by this token, which is why it is
        // fetched for the test account with the phone-numbers scope.
        return GoogleAuthUtil.getToken(app, "ada@example.com", "oauth2:https://www.googleapis.com/auth/myphonenumbers");
    }

    @Test
    public void pickedCountryCodeGoesWithTheNumber() throws Exception {
        openPhonePage();
        find(R.id.country_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the country code opens a dialog, and the country list is looked up in that
        // dialog.
        ListView countries = ShadowDialog.getLatestDialog().findViewById(R.id.country_list);
        for (int i = 0; i < countries.getCount(); i++) {
            // Each row is rendered through the adapter, and every row that shows the country name
            // gets an item click.
            if (TestSupport.shows(countries.getAdapter().getView(i, null, countries), "United Kingdom")) {
                countries.performItemClick(null, i, 0);
            }
        }
        assertEquals("+44", ((TextView) find(R.id.country_code)).getText().toString());
        // The space inside the typed number checks that it is stripped: "+44" plus "7400 123456"
        // should be stored as +447400123456.
        enterNumber("7400 123456");
        // The combined number is already stored once the code page opens, before any code has been
        // delivered.
        assertEquals("+447400123456", WhosDownPreferences.getVerifiedPhoneNumber(app, accountId));
    }

    @Test
    public void afterTheTimeOutAResentCodeTypedByHandVerifiesTheNumber() throws Exception {
        startVerification();
        String first = backend.phoneNumbers.lastCode();
        // Advancing the clock by 12 seconds passes the wait after which the resend link is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertTrue(shown(R.id.text_resend_code));
        tapLink(R.id.text_resend_code, R.string.text_resend_code_name);
        // A toast with the resend hint confirms the request went out, and the backend must then
        // hold a code different from the first one.
        waitFor("the resent code", () -> app.getString(R.string.resend_text_sent_hint).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!first.equals(backend.phoneNumbers.lastCode()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // The modify-phone link in the same text view switches to typing the code by hand, which
        // is why the code field must be visible next.
        tapLink(R.id.text_resend_code, R.string.action_modify_phone);
        assertTrue(shown(R.id.code));
        ((EditText) find(R.id.code)).setText(backend.phoneNumbers.lastCode());
        find(R.id.button_enter).performClick();
        String token = phoneToken();
        // Verification goes through the backend, so the test polls until the token's number
        // becomes reachable.
        waitFor("the user is made reachable", () -> backend.phoneNumbers.isReachable(token));
        assertEquals("+16502530000", backend.phoneNumbers.verifiedPhoneOf(token));
    }

    @Test
    public void tryAgainLetsTheUserChangeTheNumber() throws Exception {
        startVerification();
        // The retry link in the instruction text returns to the phone field, so a second number
        // can be entered.
        tapLink(R.id.text_instruction, R.string.text_retry_link);
        assertTrue(shown(R.id.phone));
        enterNumber("6502530001");
        backend.phoneNumbers.deliverLastCode(app);
        String token = phoneToken();
        waitFor("the user is made reachable", () -> backend.phoneNumbers.isReachable(token));
        // Only the second number ends up verified, which shows the first attempt's number was not
        // kept.
        assertEquals("+16502530001", backend.phoneNumbers.verifiedPhoneOf(token));
    }

    @Test
    public void backFromTheFirstStepReturnsToSignInAndClosesTheHome() throws Exception {
        // The home activity is built first, so the test can check that going back from onboarding
        // also finishes it.
        WhosDownMainActivity home = Robolectric.buildActivity(WhosDownMainActivity.class,
                HallwayIntents.getMainIntent(app, accountId)).setup().get();
        activity = Robolectric.buildActivity(OnboardingActivity.class, OnboardingActivity.newIntent(app, accountId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing back should start LoginActivity with forceLoginIntent set to true, and finish
        // both this activity and the home.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("forceLoginIntent", false));
        assertTrue(activity.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void numberIsVerifiedByTheReceivedSmsCode() throws Exception {
        startVerification();
        String token = phoneToken();
        // Delivering the last code to the app plays the part of the SMS arriving, with no typing
        // involved.
        backend.phoneNumbers.deliverLastCode(app);
        waitFor("the user is made reachable", () -> backend.phoneNumbers.isReachable(token));
        assertEquals("+16502530000", backend.phoneNumbers.verifiedPhoneOf(token));
        assertEquals("+16502530000", WhosDownPreferences.getVerifiedPhoneNumber(app, accountId));
        // The reachability flag is read from the named preferences file and may be written later
        // than the backend update, so it is polled.
        waitFor("the phone page is completed",
                () -> app.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", 0)
                        .getBoolean(WhosDownPreferences.reachabilityKey(accountId), false));
    }

    @Test
    public void wrongTypedCodeIsRefused() throws Exception {
        startVerification();
        String code = backend.phoneNumbers.lastCode();
        // Only the first character is changed, so the code always differs: for example "123456"
        // becomes "223456" and "987654" becomes "087654".
        String wrong = (code.charAt(0) == '9' ? "0" : String.valueOf((char) (code.charAt(0) + 1))) + code.substring(1);
        ((EditText) find(R.id.code)).setText(wrong);
        assertTrue(find(R.id.button_enter).isEnabled());
        find(R.id.button_enter).performClick();
        waitFor("the refusal is shown", () -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.error_registering_phone), ShadowToast.getTextOfLatestToast());
        assertNull(backend.phoneNumbers.verifiedPhoneOf(phoneToken()));
        // After the refusal the enter button stays enabled, so the user can try another code.
        assertTrue(find(R.id.button_enter).isEnabled());
    }

    @Test
    public void backOnTheSuggestionsPageSendsTheInvitersRequest() throws Exception {
        // The inviter, bob, gets a verified phone, and an invite link carrying his id and display
        // name is stored for the account.
        String bob = BackendServer.tokenOf("bob@example.com");
        backend.phoneNumbers.addVerifiedPhone(bob, "+16502530001");
        // Setting reachability to true skips the phone page, so the activity opens straight onto
        // the suggestions page, where the action view is shown.
        WhosDownPreferences.getPrefsEditor(app)
                .putBoolean(WhosDownPreferences.reachabilityKey(accountId), true)
                .putString(WhosDownPreferences.inviteDeepLinkKey(accountId), "https://example.com/invite?oid=" + backend.gaiaIdOf(bob) + "&dn=Bob")
                .commit();
        activity = Robolectric.buildActivity(OnboardingActivity.class, OnboardingActivity.newIntent(app, accountId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(R.id.action));
        // Pressing back on the suggestions page still sends a friend request to the inviter, and
        // it marks the invite interstitial as seen.
        activity.onBackPressed();
        waitFor("the inviter is asked", () -> backend.friends.hasRequested(BackendServer.tokenOf("ada@example.com"), bob));
        assertTrue(WhosDownPreferences.hasSeenInviteFriendsInterstitial(app, accountId));
    }

    @Test
    public void suggestedPeopleAreSentFriendRequests() throws Exception {
        String ada = BackendServer.tokenOf("ada@example.com");
        String bob = BackendServer.tokenOf("bob@example.com");
        String cy = BackendServer.tokenOf("cy@example.com");
        // Two users with verified phones give the suggestions list exactly two rows once the
        // number is verified.
        backend.phoneNumbers.addVerifiedPhone(bob, "+16502530001");
        backend.phoneNumbers.addVerifiedPhone(cy, "+16502530002");
        WhosDownPreferences.getPrefsEditor(app)
                .putString(WhosDownPreferences.inviteDeepLinkKey(accountId),
                        "https://example.com/invite?oid=" + backend.gaiaIdOf(bob) + "&dn=Bob")
                .commit();
        startVerification();
        backend.phoneNumbers.deliverLastCode(app);
        waitFor("the suggestions are listed",
                () -> shown(R.id.friend_list) && ((ListView) find(R.id.friend_list)).getChildCount() == 2);
        ListView list = (ListView) find(R.id.friend_list);
        CheckBox inviter = (CheckBox) list.getChildAt(0).findViewById(R.id.check_box);
        CheckBox other = (CheckBox) list.getChildAt(1).findViewById(R.id.check_box);
        // The inviter from the deep link is expected in row 0 and already checked, while the other
        // person starts unchecked.
        assertTrue(inviter.isChecked());
        assertTrue(!other.isChecked());
        other.setChecked(true);
        // With a person checked, the action button's text must read as the send-requests string
        // before it is clicked.
        assertEquals(app.getString(R.string.send_friend_requests), ((TextView) find(R.id.action)).getText().toString());
        find(R.id.action).performClick();
        // A single click must send requests to both checked people.
        waitFor("both are asked", () -> backend.friends.hasRequested(ada, bob) && backend.friends.hasRequested(ada, cy));
        assertTrue(WhosDownPreferences.hasSeenInviteFriendsInterstitial(app, accountId));
    }
}
