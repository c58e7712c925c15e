/*
 * Shows AvatarSectionAdapter sections in an ExpandableListView: each section header is a padded
 * TextView and each person a FriendItemView. The FriendActionCallbacks passed in supply view
 * types, header and row texts and up to four buttons per row. They also receive row taps, button
 * taps and deferred-state changes. getGroupView works out whether each group should be open and
 * asks expandLater to change it when the list's state differs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.social.android.experimental.adventurelabs.hallway.ui.FriendItemView;

import java.util.List;

/**
 * People in sections whose rows are
 * {@link FriendItemView}s whose texts, buttons and taps come from the callbacks. Sections that are
 * not expandable always show their rows; the others open on a tap of their header.
 */
public final class SectionAdapter extends AvatarSectionAdapter {
    private final FriendActionCallbacks callbacks;

    public SectionAdapter(Context context, int[] sectionIds, int[] titleIds, FriendActionCallbacks callbacks) {
        super(context, sectionIds, titleIds, false);
        this.callbacks = callbacks;
    }

    public void setSection(int section, List<Avatar> people) {
        setItems(section, people, true);
    }

    @Override
    public boolean hasStableIds() {
        // Reports item ids to the list as not stable across data changes.
        return false;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        int section = sectionAt(groupPosition);
        // The callbacks choose the child view type per person, though getChildView builds every
        // row as a FriendItemView.
        return callbacks.getItemType(section, getChild(groupPosition, childPosition));
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        int section = sectionAt(groupPosition);
        // Reuses the recycled view only when it is a TextView; otherwise a new one is made.
        TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        header.setText(titleAt(groupPosition, callbacks.getSectionTitle(section)));
        int padding = UiUtils.dpToPx(context, 8f);
        header.setPadding(padding, padding, padding, padding);
        // A section that continues the previous one shows no header of its own, and opens and
        // closes with the previous one.
        boolean follows = callbacks.hasPendingItems(section);
        header.setVisibility(follows ? View.GONE : View.VISIBLE);
        // A following section is open when the group above it is expanded, which is read only when
        // the parent is an ExpandableListView. Any other section is open exactly when it is not
        // expandable. For example, a non-expandable section shown collapsed gets open true and
        // isExpanded false, so it is expanded later.
        boolean open = follows ? parent instanceof ExpandableListView
                && ((ExpandableListView) parent).isGroupExpanded(groupPosition - 1) : !callbacks.isExpandable(section);
        // For ordinary sections only openings are pushed, so an expandable section the user opened
        // is not closed here. A following section is also closed, to match the one before it.
        if (open != isExpanded && (open || follows)) {
            expandLater(parent, groupPosition, open);
        }
        return header;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final int section = sectionAt(groupPosition);
        final Avatar person = getChild(groupPosition, childPosition);
        // A new row's state callback forwards to onDeferredChanged. A recycled row keeps the
        // callback it was made with, which is the same for every row of this adapter.
        FriendItemView row = convertView instanceof FriendItemView ? (FriendItemView) convertView
                : new FriendItemView(context, null, new BooleanCallback() {
                    @Override
                    public void onStateChanged(boolean open) {
                        callbacks.onDeferredChanged(open);
                    }
                });
        // Clears what the recycled row showed before the new person's avatar, texts and buttons
        // are set.
        row.reset();
        row.setAvatar(PersonUtils.getName(person), PersonUtils.getUrl(person));
        row.setTitleAndSubtitle(callbacks.getPrimaryText(section, person),
                callbacks.getSecondaryText(section, person), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbacks.onItemClicked(section, person);
                    }
                });
        // Slots 0 to 3 map to the primary through quaternary actions, and each listener passes its
        // slot back to onButtonClicked.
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
