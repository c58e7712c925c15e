/*
 * Looks up a suggested-status row's container, avatar view and text view once at creation; false
 * is passed as the header flag.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

final class StatusViewHolder extends HeaderAwareViewHolder {
    public final TextView text;

    public final AvatarView avatar;

    public final LinearLayout root;

    public StatusViewHolder(View view) {
        super(view, false);
        root = (LinearLayout) view.findViewById(ViewIds.title);
        avatar = (AvatarView) view.findViewById(ViewIds.avatar);
        text = (TextView) view.findViewById(ViewIds.description);
    }
}
