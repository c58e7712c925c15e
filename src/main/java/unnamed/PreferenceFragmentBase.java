/*
 * Creates a PreferenceHost in onCreate. In onCreateView it first lets each
 * CreatePreferencesListener among the lifecycle observers run, then attaches the host's root
 * screen to a new ListView. The screen's hierarchy state is saved as a nested bundle and restored
 * once the view state is restored. Pause, view destruction and state saving are dispatched to the
 * observers.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.libraries.social.settings.PreferenceScreen;

/**
 * A fragment that shows a preference screen in a list. Its observers build the screen: a
 * PreferencesPresenter creates it, and later CreatePreferencesListener observers add the
 * preferences. The values are kept in the app's default preferences file; the state of the
 * preferences is saved with the fragment's.
 */
public abstract class PreferenceFragmentBase extends HostFragment {
    /**
     * Key of the nested bundle that holds the screen's state inside the fragment's saved state.
     */
    private static final String PREFERENCES_STATE = "preferences_state";

    /**
     * The observers of this fragment's lifecycle.
     */
    protected final FragmentLifecycleDispatcher lifecycle = new FragmentLifecycleDispatcher();
    /**
     * Set in onAttach and used in onCreateView to build the ListView, so it is null before
     * attachment.
     */
    Context context;
    private PreferenceHost preferenceHost;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHost = new PreferenceHost(getActivity());
    }

    public PreferenceHost getPreferenceHost() {
        return preferenceHost;
    }

    public void setPreferenceScreen(PreferenceScreen screen) {
        preferenceHost.setRootScreen(screen);
    }

    public bw getChildFragmentManagerCompat() {
        return new bw(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Observers run in list order, so a listener can rely on preferences added by earlier
        // ones. A screen must be set by the time this loop ends, because the root screen is used
        // below without a null check.
        for (int i = 0; i < lifecycle.observers.size(); i++) {
            Pausable observer = lifecycle.observers.get(i);
            if (observer instanceof CreatePreferencesListener) {
                ((CreatePreferencesListener) observer).onCreatePreferences();
            }
        }
        ListView list = new ListView(context);
        // The platform list id gives the list a fixed id, which the framework needs to find and
        // restore its saved view state.
        list.setId(android.R.id.list);
        preferenceHost.getRootScreen().attachToListView(list);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycle.viewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // On a first creation the saved state is null, and a bundle without the key gives null
        // too; either way nothing is restored.
        Bundle state = savedInstanceState == null ? null : savedInstanceState.getBundle(PREFERENCES_STATE);
        if (state != null) {
            preferenceHost.getRootScreen().restoreHierarchyState(state);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Observers save their state before the screen's bundle is added. The screen's state is
        // skipped when no root screen was ever set.
        lifecycle.dispatchSaveState(outState);
        PreferenceScreen screen = preferenceHost.getRootScreen();
        if (screen != null) {
            Bundle state = new Bundle();
            screen.saveHierarchyState(state);
            outState.putBundle(PREFERENCES_STATE, state);
        }
    }

    @Override
    public void onPause() {
        // Observers are paused before the superclass pauses, and in onDestroyView they are told
        // before the view goes away.
        lifecycle.dispatchPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        lifecycle.viewDestroyed();
        super.onDestroyView();
    }

    /**
     * Dismisses the dialogs that the screens still show.
     */
    @Override
    public void onDestroy() {
        // The host is notified before the superclass tears the fragment down.
        preferenceHost.notifyListeners();
        super.onDestroy();
    }
}
