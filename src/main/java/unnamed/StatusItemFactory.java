/*
 * Creates and binds suggested-status rows. createViewHolder inflates the status layout into a
 * StatusViewHolder. Binding passes the account name and avatar url to the avatar view, sets the
 * text, and gives the row a new ShareClickListener, so a recycled holder reports the item bound
 * most recently. getLayoutId gives the view type that StatusAdapter maps back to this factory.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.avatars.ui.AvatarView;

final class StatusItemFactory implements ItemFactory {
    @Override
    public void bindViewHolder(Context context, adk viewHolder, ListItem item) {
        bindStatus(viewHolder, (StatusItem2) item);
    }

    @Override
    public HeaderAwareViewHolder createViewHolder(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(LayoutIds2.statusLayout, parent, false);
        return new StatusViewHolder(root);
    }

    public void bindStatus(adk viewHolder, StatusItem2 statusItem) {
        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        AvatarView avatarView = holder.avatar;
        String accountName = statusItem.accountName;
        avatarView.a(accountName, statusItem.avatarUrl);
        holder.text.setText(statusItem.text);
        holder.root.setOnClickListener(new ShareClickListener(statusItem));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.statusLayout;
    }
}
