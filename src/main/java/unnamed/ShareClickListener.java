/*
 * Forwards a click on a status row to its StatusListener's onStatusClicked, passing that row's
 * item.
 */
package unnamed;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {

    private StatusItem2 item;

    ShareClickListener(StatusItem2 statusItem) {
        this.item = statusItem;
    }

    @Override
    public void onClick(View view) {
        this.item.listener.onStatusClicked(this.item);
    }
}
