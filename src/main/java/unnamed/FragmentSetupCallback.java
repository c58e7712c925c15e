package unnamed;

/**
 * Attaches a preference fragment's child fragments, through PreferencesPresenter.attachFragment,
 * when the fragment is first created.
 */
public interface FragmentSetupCallback {
    void onSetUpFragments();
}
