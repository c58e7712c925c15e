/*
 * Creates and binds header rows. createViewHolder inflates the header layout without attaching it
 * to the parent and wraps it in a HeaderViewHolder. bindViewHolder copies the HeaderItem's title
 * into that holder's text view. getLayoutId returns the same layout id, which StatusAdapter uses
 * as the view type to find this factory again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class HeaderItemFactory implements ItemFactory {
    @Override
    public void bindViewHolder(Context context, adk viewHolder, ListItem item) {
        bindHeader(viewHolder, (HeaderItem) item);
    }

    @Override
    public HeaderAwareViewHolder createViewHolder(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(LayoutIds2.headerLayout, parent, false);
        return new HeaderViewHolder(root);
    }

    public void bindHeader(adk viewHolder, HeaderItem headerItem) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        holder.titleText.setText(headerItem.title);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.headerLayout;
    }
}
