/*
 * Builds a grouped list's views for sections of people. Headers show titleAt's text, given the
 * listener's override. Child rows take their texts, badge and action button from the
 * ContactRowListener, which is also told of each bound row and each button press. Rows themselves
 * are not selectable, so the action button is a row's only tap target.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * People in sections whose rows show two lines, a badge and an action button, all from the
 * {@link ContactRowListener}. A section that is not expandable always shows its rows.
 */
final class ContactsAdapter extends AvatarSectionAdapter {
    private final ContactRowListener listener;

    ContactsAdapter(Context context, int[] sectionIds, int[] titleIds, ContactRowListener listener) {
        super(context, sectionIds, titleIds, false);
        this.listener = listener;
    }

    /** Starts the section again, empty. */
    void addSection(int section) {
        clearSection(section);
    }

    void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        int section = sectionAt(groupPosition);
        // A recycled header is reused only if it is a TextView; anything else is replaced by a
        // fresh inflation.
        TextView header = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(R.layout.contact_section_header, parent, false);
        header.setText(titleAt(groupPosition, listener.getSectionTitle(section)));
        // A header that may not open or close its section takes the tap itself.
        boolean toggles = isExpanded ? listener.isCollapsible(section) : listener.isExpandable(section);
        // A clickable header consumes the tap, so the list never sees it. Example: a collapsed
        // section that is neither expandable nor selectable gets toggles false, so its header is
        // clickable, and it is handed to expandLater.
        header.setClickable(!toggles && !listener.isHeaderSelectable(section));
        if (!isExpanded && !listener.isExpandable(section)) {
            expandLater(parent, groupPosition, true);
        }
        return header;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final int section = sectionAt(groupPosition);
        final Avatar item = getChild(groupPosition, childPosition);
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.contact_row, parent, false);
        // text1, the first line, holds the subtitle and text2 holds the title; a null text hides
        // its line.
        setText((TextView) row.findViewById(android.R.id.text1), listener.getSubtitle(section, item));
        setText((TextView) row.findViewById(android.R.id.text2), listener.getTitle(section, item));
        ImageView badge = (ImageView) row.findViewById(android.R.id.icon);
        int badgeId = listener.getBadge(section, item);
        badge.setImageResource(badgeId);
        // INVISIBLE keeps the badge's space, so rows line up whether or not they have a badge.
        badge.setVisibility(badgeId != 0 ? View.VISIBLE : View.INVISIBLE);
        Button action = (Button) row.findViewById(android.R.id.button1);
        RowInfo rowInfo = listener.createRow(0, section, item);
        action.setVisibility(rowInfo != null ? View.VISIBLE : View.GONE);
        if (rowInfo != null) {
            action.setText(rowInfo.summaryText);
            action.setEnabled(rowInfo.enabled);
            // A new listener is set on every bind, because a recycled row would otherwise report
            // presses for the section and item it showed before.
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
