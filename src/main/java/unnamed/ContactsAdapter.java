package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * People in titled sections, one group per non-empty section, in the order of the section ids
 * given. Each row shows two lines, a badge and an action button, all from the
 * {@link ContactRowListener}. A section that is not expandable always shows its rows.
 */
final class ContactsAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final int[] sectionIds;
    private final int[] titleIds;
    private final ContactRowListener listener;
    private final List<List<Avatar>> sections = new ArrayList<>();
    /** Positions in sectionIds of the sections shown, in order. */
    private final List<Integer> shown = new ArrayList<>();

    ContactsAdapter(Context context, int[] sectionIds, int[] titleIds, ContactRowListener listener) {
        this.context = context;
        this.sectionIds = sectionIds;
        this.titleIds = titleIds;
        this.listener = listener;
        for (int i = 0; i < sectionIds.length; i++) {
            sections.add(new ArrayList<Avatar>());
        }
    }

    private List<Avatar> getSection(int section) {
        for (int i = 0; i < sectionIds.length; i++) {
            if (sectionIds[i] == section) {
                return sections.get(i);
            }
        }
        throw new IllegalArgumentException("Unknown section " + section);
    }

    void clearSection(int section) {
        getSection(section).clear();
        notifyDataSetChanged();
    }

    /** Starts the section again, empty. */
    void addSection(int section) {
        clearSection(section);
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

    void notifyDataChanged() {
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
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        int index = shown.get(groupPosition);
        final int section = sectionIds[index];
        TextView header = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(R.layout.contact_section_header, parent, false);
        String title = listener.getSectionTitle(section);
        header.setText(title != null ? title : context.getString(titleIds[index]));
        // A header that may not open or close its section takes the tap itself.
        boolean toggles = isExpanded ? listener.isCollapsible(section) : listener.isExpandable(section);
        header.setClickable(!toggles && !listener.isHeaderSelectable(section));
        if (!isExpanded && !listener.isExpandable(section) && parent instanceof ExpandableListView) {
            parent.post(new Runnable() {
                @Override
                public void run() {
                    // The sections shown may have changed since.
                    if (groupPosition < getGroupCount() && getGroupId(groupPosition) == section) {
                        ((ExpandableListView) parent).expandGroup(groupPosition);
                    }
                }
            });
        }
        return header;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final int section = sectionIds[shown.get(groupPosition)];
        final Avatar item = getChild(groupPosition, childPosition);
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.contact_row, parent, false);
        setText((TextView) row.findViewById(android.R.id.text1), listener.getSubtitle(section, item));
        setText((TextView) row.findViewById(android.R.id.text2), listener.getTitle(section, item));
        ImageView badge = (ImageView) row.findViewById(android.R.id.icon);
        int badgeId = listener.getBadge(section, item);
        badge.setImageResource(badgeId);
        badge.setVisibility(badgeId != 0 ? View.VISIBLE : View.INVISIBLE);
        Button action = (Button) row.findViewById(android.R.id.button1);
        RowInfo rowInfo = listener.createRow(0, section, item);
        action.setVisibility(rowInfo != null ? View.VISIBLE : View.GONE);
        if (rowInfo != null) {
            action.setText(rowInfo.summaryText);
            action.setEnabled(rowInfo.enabled);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRowClicked(0, section, item);
                }
            });
        }
        listener.onRowBound(section, item);
        return row;
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
