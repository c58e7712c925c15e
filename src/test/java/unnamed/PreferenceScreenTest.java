/*
 * Hosts a preference fragment in a small activity, clicks a checkbox preference, and checks three
 * things. The value is stored in the preferences PreferenceHost.prefsFor returns, the preference
 * declared as depending on it becomes enabled, and a newly built activity reads the stored value
 * back. The fragment adds a "sound" row and a "vibrate" row, in that order, and the test reaches
 * them by list index.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.google.android.libraries.social.settings.CheckBoxPreference;
import com.google.android.libraries.social.settings.PreferenceScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceScreenTest {

    /**
     * The content view is a FrameLayout built in code with the id R.id.fragment_container, and it
     * is the only view the activity sets. fragmentHost is created during construction with a new
     * SoundSettingsFragment and the same lifecycle dispatcher.
     */
    public static class SettingsActivity extends FragmentHostActivity {
        private final ActivityLifecycleDispatcher lifecycle = new ActivityLifecycleDispatcher();
        private final PreferenceFragmentHost fragmentHost =
                new PreferenceFragmentHost(this, new SoundSettingsFragment(), lifecycle);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme runs before super.onCreate, because Android applies a theme only to views
            // created after it is set.
            setTheme(R.style.Theme_Hallway);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragment_container);
            setContentView(container);
            // The saved state, null on a first launch, is handed to the dispatcher after the
            // container view exists.
            lifecycle.restoreState2(savedInstanceState);
        }
    }

    public static class SoundSettingsFragment extends PreferenceFragmentBase
            implements CreatePreferencesListener, FragmentSetupCallback, Pausable {
        /**
         * Field initialisers and instance blocks run in source order, so the presenter exists
         * before the block below registers the fragment with the lifecycle.
         */
        private final PreferencesPresenter presenter = new PreferencesPresenter(this, lifecycle);

        {
            lifecycle.addObserver(this);
        }

        @Override
        public void onCreatePreferences() {
            PreferenceScreen screen = presenter.getScreen();
            CheckBoxPreference sound = new CheckBoxPreference(context);
            sound.setKey("sound");
            sound.setTitle("Sound");
            // sound is added first, so it is row 0, and vibrate becomes row 1.
            screen.addItem(sound);
            CheckBoxPreference vibrate = new CheckBoxPreference(context);
            vibrate.setKey("vibrate");
            vibrate.setTitle("Vibrate");
            // vibrate depends on "sound", which is why row 1 starts disabled and is enabled once
            // sound is checked.
            vibrate.setDependency("sound");
            screen.addItem(vibrate);
        }

        @Override
        public void onSetUpFragments() {
        }
    }

    private static ListView listOf(SettingsActivity activity) {
        return (ListView) activity.findViewById(android.R.id.list);
    }

    @Test
    public void checkingAPreferenceStoresItAndEnablesItsDependent() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView list = listOf(activity);
        ListAdapter adapter = list.getAdapter();
        // Row 1 (vibrate) is disabled while sound is unchecked.
        assertFalse(adapter.isEnabled(1));

        View row = adapter.getView(0, null, list);
        // Clicking row 0 checks sound, which must both store the value and enable row 1.
        list.performItemClick(row, 0, adapter.getItemId(0));

        assertTrue(PreferenceHost.prefsFor(activity).getBoolean("sound", false));
        assertTrue(adapter.isEnabled(1));
        // Passing the old row as convertView rebinds it, so the checkbox shows the new checked
        // state.
        CheckBox box = (CheckBox) adapter.getView(0, row, list).findViewById(R.id.checkbox);
        assertTrue(box.isChecked());

        // A separate activity instance has no state of its own, so it sees sound checked only
        // through the stored preference.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListAdapter reopenedAdapter = listOf(reopened).getAdapter();
        assertTrue(((CheckBoxPreference) reopenedAdapter.getItem(0)).isChecked());
        assertTrue(reopenedAdapter.isEnabled(1));
    }
}
