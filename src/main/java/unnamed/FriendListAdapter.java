package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Binds one plan row. gaiaId is the current user's id, and that user is left out of the shown
 * participants.
 */
final class FriendListAdapter extends CursorAdapter {
    private final String gaiaId;
    private int selectedPosition;

    public FriendListAdapter(Context context, PlanCursor cursor, String gaiaId) {
        super(context, cursor, 0);
        this.gaiaId = gaiaId;
        // -1 matches no row, so no row gets the selected background.
        selectedPosition = -1;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(HallwayLayouts.friend_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        PlanCursor planCursor = (PlanCursor) cursor;
        Plan plan = planCursor.getPlanRecord();
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // Every field is reset first because row views are recycled and would otherwise keep the
        // previous row's content.
        viewHolder.avatar.a(null, "");
        viewHolder.nameView.setText("");
        viewHolder.detailView.setText("");
        viewHolder.statusView.setText("");
        viewHolder.nameView.setTypeface(viewHolder.nameView.getTypeface(), 0);
        viewHolder.statusView.setTypeface(viewHolder.statusView.getTypeface(), 0);
        viewHolder.badge.setVisibility(4);
        // The first other participant supplies the avatar, and all of them form the name.
        List participants = plan.withoutEntry(gaiaId);
        String nameUrl = new String();
        if (!participants.isEmpty()) {
            ParticipantEntry participant = (ParticipantEntry) participants.get(0);
            if (!(participant == null || participant.info == null)) {
                nameUrl = participant.info.avatarUrl;
            }
        }
        if (!TextUtils.isEmpty(nameUrl)) {
            viewHolder.avatar.a(null, nameUrl);
            viewHolder.avatar.a(false);
        }
        String planName = Plan.joinNames(participants);
        if (!TextUtils.isEmpty(planName)) {
            viewHolder.nameView.setText(planName);
        }
        String lastMessageSenderId = getDisplayName(planCursor.getLastMessageSenderId(),
                plan.getEntries());
        String snippet = planCursor.getConvoDisplaySnippet();
        // Shows "sender: snippet" only when both parts are present. For example, sender "A" and
        // snippet "hi" give "A: hi".
        String display = (TextUtils.isEmpty(lastMessageSenderId) || TextUtils.isEmpty(snippet)) ?
                "" : lastMessageSenderId + ": " + snippet;
        if (!TextUtils.isEmpty(display)) {
            viewHolder.detailView.setText(display);
        }
        String formattedTime = MessageHelper
                .formatTime(context, planCursor.getLastMessageSentTime());
        if (!TextUtils.isEmpty(formattedTime)) {
            viewHolder.statusView.setText(formattedTime);
        }
        // Unread messages from someone else are shown in bold with a badge.
        int style = 0;
        // Style 0 is Typeface.NORMAL and 1 is BOLD. Visibility 4 is INVISIBLE and 0 is VISIBLE.
        int visibility = 4;
        // gaiaId must be non-null here. A last message sent by the current user never counts as
        // unread.
        if (!gaiaId.equals(planCursor.getLastMessageSenderId()) && planCursor.hasUnreadMessages()) {
            style = 1;
        }
        if (style != 0) {
            visibility = 0;
        }
        viewHolder.nameView.setTypeface(viewHolder.nameView.getTypeface(), style);
        viewHolder.statusView.setTypeface(viewHolder.statusView.getTypeface(), style);
        viewHolder.badge.setVisibility(visibility);
        if (cursor.getPosition() == selectedPosition) {
            view.setBackgroundColor(context.getResources().getColor(HallwayColors.selected_item_background));
        } else {
            // -1 is opaque white, 0xFFFFFFFF.
            view.setBackgroundColor(-1);
        }
    }

    /**
     * Finds the sender's display name. A null id or no match returns an empty string, which hides
     * the snippet. Matching participants must have a profile.
     */
    private String getDisplayName(String gaiaId, List<ParticipantEntry> participants) {
        if (gaiaId != null) {
            for (ParticipantEntry participant : participants) {
                if (gaiaId.equals(participant.recipient.id)) {
                    return participant.info.displayName;
                }
            }
        }
        return "";
    }
}
