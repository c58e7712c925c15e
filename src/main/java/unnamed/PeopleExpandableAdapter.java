package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of people in sections, one group per section id, each row with a label, an optional
 * subtitle and an optional action button; the screen decides these through its callbacks.
 */
public class PeopleExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final int[] sectionIds;
    private final int[] titleIds;
    private final ExpandableCallbacks callbacks;
    private final List<List<Avatar>> sections = new ArrayList<>();

    public PeopleExpandableAdapter(Context context, int[] sectionIds, int[] titleIds,
            ExpandableCallbacks callbacks) {
        this.context = context;
        this.sectionIds = sectionIds;
        this.titleIds = titleIds;
        this.callbacks = callbacks;
        for (int i = 0; i < sectionIds.length; i++) {
            sections.add(new ArrayList<Avatar>());
        }
    }

    private List<Avatar> section(int sectionId) {
        for (int i = 0; i < sectionIds.length; i++) {
            if (sectionIds[i] == sectionId) {
                return sections.get(i);
            }
        }
        throw new IllegalArgumentException("No section " + sectionId);
    }

    public void clearSection(int sectionId) {
        section(sectionId).clear();
        notifyDataSetChanged();
    }

    /** Appends the people to the section. */
    public void setSectionItems(int sectionId, List<Avatar> people) {
        section(sectionId).addAll(people);
        notifyDataSetChanged();
    }

    public void addToSection(int sectionId, Avatar person) {
        section(sectionId).add(person);
        notifyDataSetChanged();
    }

    public void removeFromSection(int sectionId, Avatar person) {
        section(sectionId).remove(person);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return sectionIds.length;
    }

    @Override
    public int getChildrenCount(int group) {
        return sections.get(group).size();
    }

    @Override
    public Object getGroup(int group) {
        return sections.get(group);
    }

    @Override
    public Avatar getChild(int group, int child) {
        return sections.get(group).get(child);
    }

    @Override
    public long getGroupId(int group) {
        return sectionIds[group];
    }

    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return callbacks.isGroupSelectable(sectionIds[group]);
    }

    /** A section that can't be collapsed, or opens expanded, is expanded when first shown. */
    @Override
    public View getGroupView(final int group, boolean expanded, View convertView, ViewGroup parent) {
        int sectionId = sectionIds[group];
        if (!expanded && parent instanceof ExpandableListView
                && (!callbacks.isGroupCollapsible(sectionId) || callbacks.isGroupExpandedByDefault(sectionId))) {
            final ExpandableListView list = (ExpandableListView) parent;
            list.post(() -> list.expandGroup(group));
        }
        TextView title = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        String subtitle = callbacks.getGroupSubtitle(sectionId);
        String text = context.getString(titleIds[group]);
        title.setText(TextUtils.isEmpty(subtitle) ? text : text + " " + subtitle);
        title.setPadding(16, 16, 16, 8);
        // An empty section shows no header.
        title.setVisibility(sections.get(group).isEmpty() ? View.GONE : View.VISIBLE);
        return title;
    }

    @Override
    public View getChildView(final int group, final int child, boolean last, View convertView, ViewGroup parent) {
        final int sectionId = sectionIds[group];
        final Avatar person = getChild(group, child);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(16, 8, 16, 8);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(context);
        label.setText(callbacks.getChildLabel(sectionId, person));
        texts.addView(label);
        String subtitle = callbacks.getChildSubtitle(sectionId, person);
        if (!TextUtils.isEmpty(subtitle)) {
            TextView second = new TextView(context);
            second.setText(subtitle);
            texts.addView(second);
        }
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Each row has one action slot, slot 0.
        SectionHeader action = callbacks.getSectionHeader(0, sectionId, person);
        if (action != null) {
            Button button = new Button(context);
            button.setText(action.label);
            button.setEnabled(action.enabled);
            button.setOnClickListener(v -> callbacks.onChildMoved(0, sectionId, person));
            row.addView(button);
        }
        return row;
    }
}
