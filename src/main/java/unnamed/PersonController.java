package unnamed;

import java.util.List;

/**
 * Provides access to a user's address book.
 */
public interface PersonController {

    /**
     * Loads the persons from the database, or refreshes them when requested or when no person
     * data is stored yet. Once the data has been retrieved, the listener is called.
     *
     * @param listener Listener that receives the loaded persons.
     * @param refresh Whether to refresh the persons instead of loading them from the database.
     */
    void loadPersons(PersonsLoadedListener listener, boolean refresh);

    /**
     * Loads the reachable persons whose reachable state hasn't been read yet.
     *
     * @param listener Listener that receives the loaded persons.
     */
    void refreshPersons(PersonsLoadedListener listener);

    /**
     * Queries the person database for the specified IDs.
     *
     * @param gaiaIds The IDs to be looked up.
     * @param callback The callback to call when the persons have been retrieved.
     */
    void lookUpPersons(List<String> gaiaIds, PersonsLoadedListener callback);

    /**
     * Returns the cached contacts availability.
     *
     * @param defaultValue The default value returned if the availability isn't known yet.
     */
    boolean isContactsAvailable(boolean defaultValue);

    /**
     * Marks all potentially reachable persons as read in the DB.
     */
    void markReachableContactsAsRead();
}
