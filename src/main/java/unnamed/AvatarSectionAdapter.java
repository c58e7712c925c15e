package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * People in titled sections, one group per non-empty section (or per section, when empty ones
 * show too), in the order of the section ids given; a group's id is its section's id.
 * Subclasses make the group and row views.
 */
abstract class AvatarSectionAdapter extends BaseExpandableListAdapter {
    final Context context;
    private final int[] sectionIds;
    private final int[] titleIds;
    private final boolean showEmpty;
    private final List<List<Avatar>> sections = new ArrayList<>();
    /** Positions in sectionIds of the sections shown, in order. */
    private final List<Integer> shown = new ArrayList<>();

    AvatarSectionAdapter(Context context, int[] sectionIds, int[] titleIds, boolean showEmpty) {
        this.context = context;
        this.sectionIds = sectionIds;
        this.titleIds = titleIds;
        this.showEmpty = showEmpty;
        for (int i = 0; i < sectionIds.length; i++) {
            sections.add(new ArrayList<Avatar>());
        }
        notifyDataSetChanged();
    }

    public List<Avatar> getSection(int section) {
        for (int i = 0; i < sectionIds.length; i++) {
            if (sectionIds[i] == section) {
                return sections.get(i);
            }
        }
        throw new IllegalArgumentException("Unknown section " + section);
    }

    public void clearSection(int section) {
        getSection(section).clear();
        notifyDataSetChanged();
    }

    /** Appends the items to the section, or replaces its items with them. */
    void setItems(int section, List<Avatar> items, boolean replace) {
        if (replace) {
            getSection(section).clear();
        }
        addItems(section, items);
    }

    void addItems(int section, List<Avatar> items) {
        getSection(section).addAll(items);
        notifyDataSetChanged();
    }

    public void addToSection(int section, Avatar person) {
        addItems(section, Collections.singletonList(person));
    }

    /** The id of the section shown at the group position. */
    int sectionAt(int groupPosition) {
        return sectionIds[shown.get(groupPosition)];
    }

    /** The header of the group: the title given, else the section's own. */
    String titleAt(int groupPosition, String title) {
        return title != null ? title : context.getString(titleIds[shown.get(groupPosition)]);
    }

    /** Opens or closes the group once the list has laid it out, if it still shows the same section then. */
    void expandLater(final ViewGroup parent, final int groupPosition, final boolean expand) {
        final long section = getGroupId(groupPosition);
        if (parent instanceof ExpandableListView) {
            parent.post(new Runnable() {
                @Override
                public void run() {
                    if (groupPosition < getGroupCount() && getGroupId(groupPosition) == section) {
                        if (expand) {
                            ((ExpandableListView) parent).expandGroup(groupPosition);
                        } else {
                            ((ExpandableListView) parent).collapseGroup(groupPosition);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void notifyDataSetChanged() {
        shown.clear();
        for (int i = 0; i < sectionIds.length; i++) {
            if (showEmpty || !sections.get(i).isEmpty()) {
                shown.add(i);
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return shown.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return sections.get(shown.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sections.get(shown.get(groupPosition));
    }

    @Override
    public Avatar getChild(int groupPosition, int childPosition) {
        return sections.get(shown.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return sectionAt(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
