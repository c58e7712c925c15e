/*
 * Recycler view adapter that shows several titled groups of rows as one flat list. Each group is a
 * list headed by its HeaderItem. groups keeps the lists in constructor order for positions, and
 * groupsById reaches the same lists by id for addItem. A group holding only its header is skipped
 * when counting and indexing. View types are layout ids, and factories maps each one back to its
 * ItemFactory.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StatusAdapter extends acq {
    /**
     * Lists in display order; element 0 of each stays its header, since inserts start at index 1
     * and clearing keeps it.
     */
    private final List<List<ListItem>> groups;
    /**
     * Same list objects as in groups, keyed by the caller's group id.
     */
    private final Map<Integer, List<ListItem>> groupsById;
    private Map<Integer, ItemFactory<?>> factories;
    private final Context context;
    private aeu touchHelper;

    // Creates the view holder for a view type.
    @Override
    public adk a(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    // Binds the item at a position.
    @Override
    public void a(adk viewHolder, int position) {
        HeaderAwareViewHolder holder = (HeaderAwareViewHolder) viewHolder;
        bindViewHolder(holder, position);
    }

    public StatusAdapter(Context context, int[] groupIds, int[] groupTitleIds) {
        groups = new ArrayList<>();
        groupsById = new HashMap<>();
        this.factories = new HashMap<Integer, ItemFactory<?>>();
        // Ids and titles are paired by index, so arrays of different lengths are rejected before
        // any group is built.
        if (groupIds.length != groupTitleIds.length) {
            throw new InvalidParameterException("Specified group IDs and titles should be the same size.");
        }
        this.context = context;
        int i = 0;
        while (i < groupIds.length) {
            int groupId = groupIds[i];
            if (groupsById.containsKey(groupId)) {
                throw new InvalidParameterException("Duplicate column ID found, they should all be distinct.");
            }
            List<ListItem> group = new ArrayList<>();
            group.add(new HeaderItem(context.getString(groupTitleIds[i])));
            groups.add(group);
            groupsById.put(groupId, group);
            i++;
        }
        factories.put(StatusItem2.factory.getLayoutId(), StatusItem2.factory);
        factories.put(SelectableStatus.factory.getLayoutId(), SelectableStatus.factory);
        factories.put(HeaderItem.factory.getLayoutId(), HeaderItem.factory);
    }

    public void addItem(ListItem item, int groupIndex, int position) {
        // Positions count from after the group's header; -1 appends.
        if (position != -1) {
            position++;
        }
        List<ListItem> newListItem = Arrays.asList(new ListItem[] { item });
        // groupIndex is looked up as a group id, not as an index into groups; an unknown id gives
        // null and a NullPointerException.
        List<ListItem> group = groupsById.get(groupIndex);
        // With a header and two rows (size 3), position 0 inserts at index 1 and -1 at index 3. A
        // larger position throws IndexOutOfBoundsException.
        group.addAll(position == -1 ? group.size() : position, newListItem);
        notifyDataSetChanged();
    }

    /**
     * Cuts every group back to its header alone, which hides every group until rows are added
     * again.
     */
    public void clearDuplicates() {
        ListItem first;
        for (List<ListItem> l : this.groupsById.values()) {
            if (l.size() > 1) {
                first = l.get(0);
                l.clear();
                l.add(first);
            }
        }
        this.notifyDataSetChanged();
    }

    // Item count; a group only shows up, header included, once it holds an item.
    @Override
    public int a() {
        // For example, group sizes 1, 3 and 2 give 0 + 3 + 2 = 5; the header-only group adds
        // nothing.
        int i = 0;
        int res = 0;
        int size = this.groups.size();
        for (int bucket = 0; i < size; bucket = res) {
            List<ListItem> group = this.groups.get(i);
            int groupSize = group.size();
            res = groupSize > 1 ? bucket + groupSize : bucket;
            i++;
        }
        return res;
    }

    /**
     * Skips header-only groups and subtracts each shown group's size until the position falls
     * inside one. With sizes 1, 3 and 2, position 3 is the third group's header and 4 is its first
     * row. Position 5 throws, reporting the leftover offset.
     */
    ListItem getItemAt(int position) {
        int rem = position;
        for (int i = 0; i < this.groups.size(); i++) {
            List<ListItem> group = this.groups.get(i);
            int groupSize = group.size();
            if (groupSize > 1) {
                if (rem < groupSize) {
                    return group.get(rem);
                }
                rem -= groupSize;
            }
        }
        throw new IndexOutOfBoundsException("Trying to access invalid position" + rem);
    }

    // View type of a position, which is the layout id of its item.
    @Override
    public int a(int position) {
        return getItemAt(position).getFactory().getLayoutId();
    }

    // Attaches swipe handling once the adapter is set on a RecyclerView.
    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
        // Each attach builds a new touch helper around a StatusTouchCallback and hooks it to the
        // given view.
        StatusTouchCallback touchCallback = new StatusTouchCallback(this, 0, 12);
        touchHelper = new aeu(touchCallback);
        touchHelper.a(recyclerView);
    }

    public HeaderAwareViewHolder createHolder(ViewGroup parent, int layoutId) {
        // A view type with no registered factory gives null here, and then a NullPointerException.
        ItemFactory<?> factory = this.factories.get(layoutId);
        return factory.createViewHolder(this.context, parent);
    }

    public void bindViewHolder(HeaderAwareViewHolder viewHolder, int position) {
        ListItem item = getItemAt(position);
        ItemFactory<ListItem> factory = item.getFactory();
        factory.bindViewHolder(this.context, viewHolder, item);
    }
}
