/*
 * Callbacks for selectable rows: one for icon clicks, one for whole-row clicks.
 */
package unnamed;

public abstract interface SelectionListener extends ItemListener {
    void onStatusSelected(SelectableStatus statusItem);

    void onStatusAction(SelectableStatus statusItem);
}
