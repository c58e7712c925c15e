/*
 * For one row kind: creates and binds view holders, and names the layout id used as view type.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

interface ItemFactory<T extends ListItem> {

    HeaderAwareViewHolder createViewHolder(Context context, ViewGroup parent);

    void bindViewHolder(Context context, adk viewHolder, T item);

    int getLayoutId();

}
