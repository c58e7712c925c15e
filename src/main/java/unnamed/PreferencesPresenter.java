/*
 * Registers with an ObserverRegistry and drives a preference fragment's setup. On create, it
 * builds a PreferenceScreen from the fragment's PreferenceHost and installs it. On a fresh view
 * creation, it opens a pending child-fragment transaction, lets the host add fragments through
 * attachFragment, and commits. getScreen works only after onCreatePreferences has run.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.social.settings.PreferenceScreen;

public final class PreferencesPresenter implements ScreenProvider, CreatePreferencesListener, ViewCreatedListener, SaveStateProvider, Pausable
{
    private final PreferenceFragmentBase fragment;

    private FragmentSetupCallback host;

    private PreferenceScreen screen;

    public <T extends PreferenceFragmentBase & FragmentSetupCallback> PreferencesPresenter(
            T fragmentAndHost, ObserverRegistry registry)
    {
        // For a fragment that is also its own setup callback.
        this(fragmentAndHost, fragmentAndHost, registry);
    }

    public PreferencesPresenter(
            PreferenceFragmentBase fragment,
            FragmentSetupCallback host,
            ObserverRegistry registry)
    {
        this.fragment = fragment;
        this.host = StateBundles.checkNotNull(host);
        registry.addObserver(this);
    }

    @Override
    public void onSaveState(Bundle savedInstanceState) {
    }

    @Override
    public void onCreatePreferences()
    {
        // The screen is built with the fragment's context and bound to the fragment's
        // PreferenceHost before being installed.
        PreferenceScreen screen = this.fragment.getPreferenceHost().createScreen(this.fragment.context);
        this.fragment.setPreferenceScreen(screen);
        this.screen = screen;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        if (savedInstanceState == null)
        {
            // Fragments attached by the host during setup go into this one transaction
            this.loaderManager = this.fragment.getChildFragmentManagerCompat().a();
            this.host.onSetUpFragments();
            this.loaderManager.commit();
            // Cleared after the commit, so attachFragment has a transaction to add to only while
            // onSetUpFragments runs.
            this.loaderManager = null;
        }
    }

    private PendingFragmentTransaction loaderManager;

    public void attachFragment(HostFragment hostFragment)
    {
        this.loaderManager.addWithTag(hostFragment, null);
    }

    @Override
    public PreferenceScreen getScreen()
    {
        if (this.screen == null)
        {
            throw new IllegalStateException(
                    "PreferenceScreen cannot be accessed before OnCreateView");
        }
        return this.screen;
    }
}
