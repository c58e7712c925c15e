/*
 * Callback for a click on a suggested-status row, given that row's item.
 */
package unnamed;

public abstract interface StatusListener extends ItemListener {
    void onStatusClicked(StatusItem2 statusItem);
}
