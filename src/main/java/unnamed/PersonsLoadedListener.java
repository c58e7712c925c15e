package unnamed;

import java.util.List;

/**
 * Callback for when persons are loaded.
 */
public interface PersonsLoadedListener {

    /**
     * Receives persons loaded by the person controller.
     *
     * @param success Whether loading succeeded or not.
     * @param persons The list of loaded persons.
     */
    void onPersonsLoaded(boolean success, List<Avatar> persons);

}
