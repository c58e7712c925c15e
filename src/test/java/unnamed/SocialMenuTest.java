/*
 * Drives the alternate home that the developer settings switch on. The toggle changes which
 * activity HallwayIntents.getMainIntent names. The first test uses that home to create a plan from
 * the list's create row, edit the text through a dialog, reload from the backend, open the plan's
 * chat and send a message from it. The second test checks that the toggle flips the home back and
 * forth with a different toast each way, and that a config chosen in the spinner and a checked
 * feature box are still there when the settings are reopened. Task progress is followed through
 * the activity's ConvoEventSink, and the list rows are found through a helper that lays the list
 * out first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.addAccount;
import static unnamed.TestSupport.storeGaiaId;
import static unnamed.TestSupport.waitFor;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity;
import com.google.social.android.experimental.adventurelabs.hallway.main.DeveloperSettingsActivity;
import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;
import com.google.social.android.experimental.adventurelabs.hallway.socialmenu.SocialMenuActivity;

import java.util.function.Supplier;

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

@RunWith(RobolectricTestRunner.class)
public class SocialMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private int ada;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        ada = addAccount("ada@example.com");
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend(backend);
    }

    /** The row of the plans list that shows this text, laid out as the list shows it. */
    private static View row(RecyclerView list, int textId, String text) {
        // RecyclerView creates its child rows only during layout, so the list is measured and laid
        // out at exactly 480×1600 on every call. The result is the first child whose textId view
        // contains text, or null if no laid-out row matches, including rows that fall below 1600
        // pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = (TextView) list.getChildAt(i).findViewById(textId);
            if (label != null && label.getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void toggle(DeveloperSettingsActivity activity) {
        // Each click flips the setting, so two calls bring back the original home.
        activity.findViewById(R.id.social_menu_toggle).performClick();
    }

    @Test
    public void createAPlanEditItsTextAndOpenItsChat() throws Exception {
        DeveloperSettingsActivity developer = Robolectric.buildActivity(DeveloperSettingsActivity.class,
                HallwayIntents.createActivityIntent(app, DeveloperSettingsActivity.class.getName(), ada)).setup().get();
        // One toggle switches the main intent to SocialMenuActivity, which the next check
        // confirms.
        toggle(developer);
        Intent home = HallwayIntents.getMainIntent(app, ada);
        assertEquals(SocialMenuActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<SocialMenuActivity> controller = Robolectric.buildActivity(SocialMenuActivity.class, home).setup();
        SocialMenuActivity activity = controller.get();
        activity.findViewById(R.id.social_menu_add_friends).performClick();
        Intent friends = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.social.android.experimental.adventurelabs.hallway.main.ManageFriendsActivity", friends.getComponent().getClassName());
        // The friends screen is started for the same account as the list.
        assertEquals(ada, friends.getIntExtra("account_id", -1));
        RecyclerView list = (RecyclerView) activity.findViewById(ViewIds.planList);
        // isRunning(name) reports whether a task with that name is in progress, so the waits below
        // end when a task has finished.
        ConvoEventSink tasks = activity.getInjector().get(ConvoEventSink.class);

        String create = app.getString(ResIds.planItemTitle);
        waitFor("the create row", () -> row(list, ViewIds.description, create) != null);
        // The create row is clicked only after the first plans query has finished.
        waitFor("the first plans query", () -> !tasks.isRunning("QueryPlansTask"));
        row(list, ViewIds.description, create).findViewById(ViewIds.title).performClick();
        // Expected attribution for a new plan: the author label formatted with the default plan
        // message.
        String byDefault = app.getString(StringIds.authorLabel, app.getString(ResIds.defaultPlanMessage));
        waitFor("the new plan's row", () -> row(list, ViewIds.attribution, byDefault) != null);
        waitFor("the plan on the server", () -> !tasks.isRunning("CreateOrUpdatePlanTask"));

        row(list, ViewIds.attribution, byDefault).findViewById(ViewIds.icon).performClick();
        // The icon click opens the text dialog. Idling the main looper lets it show, so
        // ShadowDialog.getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(IdRes.statusInput)).setText("Pizza at eight");
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The edited row is expected to show the author label around the new text. It is looked
        // for only after the reload below.
        String edited = app.getString(StringIds.authorLabel, "Pizza at eight");
        waitFor("the text on the server", () -> !tasks.isRunning("CreateOrUpdatePlanTask"));

        // Coming back to the list asks the server for the plans, which keep the edited text.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(ViewIds.refreshLayout);
        // Refreshing is turned on by hand, so the wait below ends only when the activity turns it
        // off again after coming back.
        refresh.setRefreshing(true);
        controller.pause().resume();
        waitFor("the plans from the server", () -> !refresh.isRefreshing());
        waitFor("the edited row", () -> row(list, ViewIds.attribution, edited) != null);
        SocialMenuPlanCursor plans = SocialMenuPlanDbHelper.getInstance(app, ada).queryAllPlans();
        assertTrue(plans.moveToFirst());
        // One plan with the edited text in ada's local database shows that the edit changed the
        // created plan and did not add a second one.
        assertEquals(1, plans.getCount());
        String planId = plans.getPlanId();
        assertEquals("Pizza at eight", PlanUtils.getPlanText(plans.parsePlan()));
        plans.close();

        // A click on the title starts the plan's chat, carrying the plan id in EXTRA_PLAN_ID and
        // ada's account_id.
        row(list, ViewIds.attribution, edited).findViewById(ViewIds.title).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(SocialMenuConvoActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(planId, chat.getStringExtra("EXTRA_PLAN_ID"));
        assertEquals(ada, chat.getIntExtra("account_id", -1));

        // The chat opens from that intent, and a text sent there reaches the server. The gaia id
        // is stored as the account sync stores it.
        storeGaiaId(backend, ada, "ada@example.com");
        SocialMenuConvoActivity convo = Robolectric.buildActivity(SocialMenuConvoActivity.class, chat).setup().get();
        TaskResult[] sent = new TaskResult[1];
        // The callback stores the send result in a one-element array, because a lambda cannot
        // assign a local variable. A non-null entry means the send has finished.
        convo.getInjector().get(ConvoEventSink.class).registerCallback("SendMessageTask", result -> sent[0] = result);
        ((EditText) convo.findViewById(R.id.compose_text)).setText("See you there");
        convo.findViewById(R.id.send_button).performClick();
        waitFor("the message on the server", () -> sent[0] != null);
        assertFalse(sent[0].hasError());
        ListView messages = convo.findViewById(R.id.message_list);
        waitFor("the message in the chat", () -> messages.getAdapter().getCount() == 1);
        // The first row of the chat is a ChipView whose label shows the sent text.
        assertEquals("See you there", ((ChipView) messages.getAdapter().getView(0, null, messages)).label.getText().toString());
    }

    @Test
    public void developerOptionsToggleTheHomeAndKeepTheConfig() throws Exception {
        // A Supplier builds the settings activity the same way both times, so the second build can
        // only see what the first one stored.
        Supplier<ActivityController<DeveloperSettingsActivity>> open = () -> Robolectric.buildActivity(DeveloperSettingsActivity.class,
                HallwayIntents.createActivityIntent(app, DeveloperSettingsActivity.class.getName(), ada)).setup();
        ActivityController<DeveloperSettingsActivity> controller = open.get();
        DeveloperSettingsActivity activity = controller.get();
        // Before any toggle, the main intent names WhosDownMainActivity.
        assertEquals(WhosDownMainActivity.class.getName(), HallwayIntents.getMainIntent(app, ada).getComponent().getClassName());
        toggle(activity);
        assertEquals(app.getString(AppStrings.toggleOnToast), ShadowToast.getTextOfLatestToast());
        assertEquals(SocialMenuActivity.class.getName(), HallwayIntents.getMainIntent(app, ada).getComponent().getClassName());
        toggle(activity);
        assertEquals(app.getString(AppStrings.toggleOffToast), ShadowToast.getTextOfLatestToast());
        assertEquals(WhosDownMainActivity.class.getName(), HallwayIntents.getMainIntent(app, ada).getComponent().getClassName());

        Spinner configs = (Spinner) activity.findViewById(HallwayIds.config_spinner);
        assertEquals("Default", configs.getSelectedItem());
        // Index 1 is expected to be the "Local" config, which is what the reopened activity must
        // show.
        configs.setSelection(1);
        configs.layout(0, 0, 480, 100);
        CompoundButton feature = (CompoundButton) activity.findViewById(HallwayIds.feature_checkbox);
        assertFalse(feature.isChecked());
        feature.performClick();
        // Pending main-looper work from the selection and the click runs before the activity is
        // destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        // The first activity is destroyed before reopening, so the reopened one shows "Local" and
        // the checked feature only if they were stored outside it.
        controller.pause().stop().destroy();
        DeveloperSettingsActivity reopened = open.get().get();
        assertEquals("Local", ((Spinner) reopened.findViewById(HallwayIds.config_spinner)).getSelectedItem());
        assertTrue(((CompoundButton) reopened.findViewById(HallwayIds.feature_checkbox)).isChecked());
    }
}
