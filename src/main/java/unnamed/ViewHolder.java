/*
 * Looks up the avatar, name, status, detail and badge views of one row once, at construction, and
 * keeps them in final fields so callers can reuse them without further findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

final class ViewHolder {
    final AvatarView avatar;
    final TextView nameView;
    final TextView statusView;
    final TextView detailView;
    final ImageView badge;

    ViewHolder(View view) {
        this.avatar = (AvatarView) view.findViewById(HallwayIds.avatar);
        this.nameView = (TextView) view.findViewById(HallwayIds.name);
        this.statusView = (TextView) view.findViewById(HallwayIds.status);
        this.detailView = (TextView) view.findViewById(HallwayIds.detail);
        this.badge = (ImageView) view.findViewById(HallwayIds.badge);
    }
}
