/*
 * Robolectric tests that reach the settings screen through the home's toolbar menu, with a backend
 * server started for each test. openSettings builds the home for an account id returned by
 * TestSupport.addAccount and runs the menu item. It then builds SettingsActivity from the intent
 * the home started and waits for the settings list. click renders a row through the list's
 * adapter, performs the item click and returns whatever intent the activity started. The tests
 * check the header views, the intents started by the rows, the licence activity, and the account
 * picker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.social.android.experimental.adventurelabs.hallway.main.SettingsActivity;
import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings item of the home's menu opens the account settings: the account's header, the
 * policy, terms and licence rows, and switching account when the device has more than one.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend(backend);
    }

    /** Picks settings in the menu of the account's home, and waits for the settings to show. */
    private SettingsActivity openSettings(int accountId) throws InterruptedException {
        Activity home = Robolectric.buildActivity(WhosDownMainActivity.class, HallwayIntents.getMainIntent(app, accountId))
                .setup().get();
        // performIdentifierAction returns true only when the menu holds an item with that id and
        // handles it, and the home must finish itself as it hands over to settings.
        assertTrue(((Toolbar) home.findViewById(IdRes.aG)).getMenu().performIdentifierAction(IdRes.e, 0));
        assertTrue(home.isFinishing());
        // The next intent the home started is what builds SettingsActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // waitFor keeps polling until the list view is present in the settings layout.
        waitFor("the settings list", () -> settings.findViewById(IdRes.settingsList) != null);
        return settings;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, ListView list, int position) {
        // The row is rendered with no recycled view, and its position is passed as both the
        // position and the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The result is null when the click starts nothing, so a row that opens nothing fails the
        // caller's assertion.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsShowTheAccountAndOpenThePolicyTermsAndLicences() throws Exception {
        SettingsActivity settings = openSettings(TestSupport.addAccount("ada@example.com"));

        // The sign-in stores the name; the people service has no profile of Ada, so it is the account's.
        assertEquals("ada@example.com", text(settings, IdRes.accountDisplayName));
        assertEquals("ada@example.com", text(settings, IdRes.accountName));
        // With only one account on the device the switch icon is hidden, while the two-account
        // test expects it to be visible.
        assertEquals(View.GONE, settings.findViewById(IdRes.accountSwitchIcon).getVisibility());
        ListView rows = (ListView) settings.findViewById(IdRes.settingsList);
        // Positions 0 to 2 are privacy, terms and licences, in that order, and each row opens its
        // page through a started intent.
        assertEquals(3, rows.getCount());
        assertEquals("Terms of service",
                ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(IdRes.settingTitle)).getText());

        Intent privacy = click(settings, rows, 0);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://www.google.com/intl/en/policies/privacy/", privacy.getDataString());
        assertEquals("http://www.google.com/intl/en/policies/terms/", click(settings, rows, 1).getDataString());

        LicenseMenuActivity licenses = Robolectric.buildActivity(LicenseMenuActivity.class,
                click(settings, rows, 2)).setup().get();
        // The licence list is the first child of the content view, and it is expected to hold
        // eight libraries with Guava at position 4.
        ListView libraries = (ListView) ((ViewGroup) licenses.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(8, libraries.getCount());
        View guava = libraries.getAdapter().getView(4, null, libraries);
        assertEquals("Guava", ((TextView) guava.findViewById(android.R.id.text1)).getText());
        assertEquals("Apache License 2.0", ((TextView) guava.findViewById(android.R.id.text2)).getText());
        // Clicking a library row opens its licence page as a view intent.
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0", click(licenses, libraries, 4).getDataString());
    }

    @Test
    public void switchingAccountSignsInAgainWithThePickedAccount() throws Exception {
        int ada = TestSupport.addAccount("ada@example.com");
        int bob = TestSupport.addAccount("bob@example.com");
        SettingsActivity settings = openSettings(ada);
        assertEquals(View.VISIBLE, settings.findViewById(IdRes.accountSwitchIcon).getVisibility());

        // Tapping the account header opens the picker dialog once the looper is idled.
        settings.findViewById(IdRes.accountContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is expected to be the second account added, since the login intent must carry
        // bob's id.
        shadowOf(picker).clickOnItem(1);
        waitFor("the settings to finish", settings::isFinishing);

        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.google.social.android.experimental.adventurelabs.hallway.main.LoginActivity",
                login.getComponent().getClassName());
        // The -1 default makes a missing account_id extra fail the check.
        assertEquals(bob, login.getIntExtra("account_id", -1));
    }
}
