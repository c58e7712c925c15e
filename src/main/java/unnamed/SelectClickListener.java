/*
 * Forwards a click on a selectable row's icon to its listener's onStatusSelected, passing that
 * row's item.
 */
package unnamed;

import android.view.View;

final class SelectClickListener implements View.OnClickListener {
    private SelectableStatus item;

    SelectClickListener(SelectableStatus item2) {
        this.item = item2;
    }

    @Override
    public void onClick(View view) {
        this.item.listener.onStatusSelected(this.item);
    }
}
