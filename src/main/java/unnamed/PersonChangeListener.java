package unnamed;

import java.util.List;

/**
 * Used to receive changes by {@link PersonStore}
 */
public interface PersonChangeListener {
    /**
     * Each notification delivers added, removed and changed persons as three separate lists.
     */
    public void onPersonsChanged(List<Avatar> addedPersons,
            List<Avatar> removedPersons, List<Avatar> changedPersons);
}
