package unnamed;

import java.util.List;

/**
 * Receives the persons of a refresh from the server.
 */
interface PersonListCallback {

    /** Called on the main thread with the persons, or with null when the refresh failed. */
    void onPersonsFetched(List<Avatar> persons);
}
