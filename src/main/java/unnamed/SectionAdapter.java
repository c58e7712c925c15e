package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.social.android.experimental.adventurelabs.hallway.ui.FriendItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of people in titled sections, one group per non-empty section. Rows are
 * {@link FriendItemView}s whose texts, buttons and taps come from the callbacks. Sections that are
 * not expandable always show their rows; the others open on a tap of their header.
 */
public final class SectionAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final int[] sectionIds;
    private final int[] titleIds;
    private final FriendActionCallbacks callbacks;
    private final List<List<Avatar>> sections = new ArrayList<>();
    /** Positions in sectionIds of the sections shown, in order. */
    private final List<Integer> shown = new ArrayList<>();

    public SectionAdapter(Context context, int[] sectionIds, int[] titleIds, FriendActionCallbacks callbacks) {
        this.context = context;
        this.sectionIds = sectionIds;
        this.titleIds = titleIds;
        this.callbacks = callbacks;
        for (int i = 0; i < sectionIds.length; i++) {
            sections.add(new ArrayList<Avatar>());
        }
    }

    private int indexOf(int section) {
        for (int i = 0; i < sectionIds.length; i++) {
            if (sectionIds[i] == section) {
                return i;
            }
        }
        throw new IllegalArgumentException("Unknown section " + section);
    }

    public List<Avatar> getSection(int section) {
        return sections.get(indexOf(section));
    }

    public void clearSection(int section) {
        getSection(section).clear();
        notifyDataSetChanged();
    }

    public void setSection(int section, List<Avatar> people) {
        List<Avatar> list = getSection(section);
        list.clear();
        list.addAll(people);
        notifyDataSetChanged();
    }

    public void addToSection(int section, Avatar person) {
        getSection(section).add(person);
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        shown.clear();
        for (int i = 0; i < sectionIds.length; i++) {
            if (!sections.get(i).isEmpty()) {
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
        return sectionIds[shown.get(groupPosition)];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        int section = sectionIds[shown.get(groupPosition)];
        return callbacks.getItemType(section, getChild(groupPosition, childPosition));
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        int index = shown.get(groupPosition);
        int section = sectionIds[index];
        TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        String title = callbacks.getSectionTitle(section);
        header.setText(title != null ? title : context.getString(titleIds[index]));
        int padding = UiUtils.dpToPx(context, 8f);
        header.setPadding(padding, padding, padding, padding);
        // A section that continues the previous one shows no header of its own.
        header.setVisibility(callbacks.hasPendingItems(section) ? View.GONE : View.VISIBLE);
        if (!isExpanded && !callbacks.isExpandable(section) && parent instanceof ExpandableListView) {
            parent.post(new Runnable() {
                @Override
                public void run() {
                    ((ExpandableListView) parent).expandGroup(groupPosition);
                }
            });
        }
        return header;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final int section = sectionIds[shown.get(groupPosition)];
        final Avatar person = getChild(groupPosition, childPosition);
        FriendItemView row = convertView instanceof FriendItemView ? (FriendItemView) convertView
                : new FriendItemView(context, null, new BooleanCallback() {
                    @Override
                    public void onStateChanged(boolean open) {
                        callbacks.onDeferredChanged(open);
                    }
                });
        row.reset();
        row.setAvatar(PersonUtils.getName(person), PersonUtils.getUrl(person));
        row.setTitleAndSubtitle(callbacks.getPrimaryText(section, person),
                callbacks.getSecondaryText(section, person), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbacks.onItemClicked(section, person);
                    }
                });
        row.setPrimaryAction(callbacks.getButton(0, section, person), buttonListener(0, section, person));
        row.setSecondaryAction(callbacks.getButton(1, section, person), buttonListener(1, section, person));
        row.setTertiaryAction(callbacks.getButton(2, section, person), buttonListener(2, section, person));
        row.setQuaternaryAction(callbacks.getButton(3, section, person), buttonListener(3, section, person));
        return row;
    }

    private View.OnClickListener buttonListener(final int slot, final int section, final Avatar person) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbacks.onButtonClicked(slot, section, person);
            }
        };
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
