package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A list of people in sections, one group per section id, empty ones too, each row with a label,
 * an optional subtitle and an optional action button; the screen decides these through its
 * callbacks.
 */
public class PeopleExpandableAdapter extends AvatarSectionAdapter {
    private final ExpandableCallbacks callbacks;

    public PeopleExpandableAdapter(Context context, int[] sectionIds, int[] titleIds,
            ExpandableCallbacks callbacks) {
        super(context, sectionIds, titleIds, true);
        this.callbacks = callbacks;
    }

    /** Appends the people to the section. */
    public void setSectionItems(int sectionId, List<Avatar> people) {
        addItems(sectionId, people);
    }

    public void removeFromSection(int sectionId, Avatar person) {
        getSection(sectionId).remove(person);
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return callbacks.isGroupSelectable(sectionAt(group));
    }

    /** A section without a header, or one that can't be collapsed, is kept expanded. */
    @Override
    public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
        int sectionId = sectionAt(group);
        boolean headerHidden = callbacks.isGroupHeaderHidden(sectionId);
        if (!expanded && (headerHidden || !callbacks.isGroupCollapsible(sectionId))) {
            expandLater(parent, group, true);
        }
        TextView title = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        String subtitle = callbacks.getGroupSubtitle(sectionId);
        String text = titleAt(group, null);
        title.setText(TextUtils.isEmpty(subtitle) ? text : text + " " + subtitle);
        title.setPadding(16, 16, 16, 8);
        // An empty section, or one whose header is hidden, shows no header.
        title.setVisibility(headerHidden || getChildrenCount(group) == 0 ? View.GONE : View.VISIBLE);
        return title;
    }

    @Override
    public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
        final int sectionId = sectionAt(group);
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
