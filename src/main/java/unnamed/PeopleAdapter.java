package unnamed;

import android.content.Context;

import java.util.List;

/**
 * {@link PeopleExpandableAdapter} under the short member names that the people picker calls.
 */
public final class PeopleAdapter extends PeopleExpandableAdapter {
    public PeopleAdapter(Context context, int[] sectionIds, int[] titleIds, PeopleAdapterCallbacks callbacks) {
        super(context, sectionIds, titleIds, callbacks);
    }

    public void a(int sectionId, List<Avatar> people) {
        setSectionItems(sectionId, people);
    }

    public void c(int sectionId) {
        clearSection(sectionId);
    }
}
