/*
 * Forwards a click on a selectable row to its listener's onStatusAction, passing that row's item.
 */
package unnamed;

import android.view.View;

final class ItemActionListener implements View.OnClickListener {
    private SelectableStatus item;

    ItemActionListener(SelectableStatus item2) {
        this.item = item2;
    }

    @Override
    public void onClick(View view) {
        this.item.listener.onStatusAction(this.item);
    }
}
