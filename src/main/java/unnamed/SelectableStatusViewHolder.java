/*
 * Looks up each view of a selectable plan row once, at creation, so binding needs no further
 * searches. The row container comes from ViewIds.title, and false is passed up as the header flag.
 * Each lookup is cast to the type SelectableStatusFactory uses. If the layout holds a view of
 * another type under one of these ids, construction throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.social.android.experimental.adventurelabs.hallway.ui.AvatarRow;

final class SelectableStatusViewHolder extends HeaderAwareViewHolder {
    public final TextView authorText;

    public final ImageView icon;

    public final TextView timeText;

    public final CheckBox checkBox;

    public final AvatarRow avatarRow;

    public final LinearLayout root;

    public final TextView countText;

    public SelectableStatusViewHolder(View view) {
        super(view, false);
        this.root = (LinearLayout) view.findViewById(ViewIds.title);
        this.checkBox = (CheckBox) view.findViewById(ViewIds.selectBox);
        this.icon = (ImageView) view.findViewById(ViewIds.icon);
        this.authorText = (TextView) view.findViewById(ViewIds.attribution);
        this.timeText = (TextView) view.findViewById(ViewIds.updateTime);
        this.countText = (TextView) view.findViewById(ViewIds.participantCount);
        this.avatarRow = (AvatarRow) view.findViewById(ViewIds.participantAvatars);
    }
}
