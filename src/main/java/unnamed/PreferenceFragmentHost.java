/*
 * Registers itself with an ObserverRegistry at construction. On a fresh start with no saved state,
 * it adds the supplied preference fragment to the host activity's fragment container in one
 * committed transaction. Subclasses may supply fragment arguments through createArguments; a null
 * result leaves the fragment's arguments untouched.
 */
package unnamed;

import android.os.Bundle;

public class PreferenceFragmentHost implements RestoreStateHandler, Pausable {
    private FragmentHostActivity activity;
    private PreferenceFragmentBase fragment;

    public PreferenceFragmentHost(
            FragmentHostActivity activity,
            ObserverRegistry registry)
    {
        this(activity, null, registry);
    }

    public PreferenceFragmentHost(
            FragmentHostActivity activity,
            PreferenceFragmentBase fragment,
            ObserverRegistry registry)
    {
        this.activity = activity;
        this.fragment = fragment;
        registry.addObserver(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A non-null bundle skips the add, since the fragment manager recreates its fragments from
        // saved state.
        if (savedInstanceState == null)
        {
            PreferenceFragmentBase fragment = this.getFragment();
            if (fragment == null)
            {
                // The two-argument constructor leaves the fragment null, so that path reaches here
                // unless getFragment is overridden.
                throw new IllegalStateException(
                        "A PreferenceFragment must be provided!");
            }
            this.activity.getIntent();
            Bundle args = this.createArguments();
            if (args != null)
            {
                fragment.setArguments(args);
            }
            this.activity.getHostFragmentManager().beginTransaction().add(
                    PreferenceViewIds.fragmentContainer, fragment).commit();
        }
    }

    public PreferenceFragmentBase getFragment()
    {
        return this.fragment;
    }

    protected Bundle createArguments()
    {
        return null;
    }
}
