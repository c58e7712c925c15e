package unnamed;

/**
 * An observer of a preference fragment that creates or fills its screen when the fragment
 * creates its view; observers are called in the order they were added.
 */
public interface CreatePreferencesListener {
    void onCreatePreferences();
}
