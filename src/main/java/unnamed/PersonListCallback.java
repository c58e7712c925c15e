package unnamed;

import java.util.List;

/**
 * Told the people that a refresh fetched, or null when it failed.
 */
interface PersonListCallback {
    void onPersonsFetched(List<Avatar> persons);
}
