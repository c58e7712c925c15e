/*
 * Writes checkbox toggles into the item's state. Checking sets SELECTED and disables the box so it
 * can't be unchecked from the screen; unchecking sets SELECTABLE.
 */
package unnamed;

import android.widget.CompoundButton;

final class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final SelectableStatus item;

    SelectionChangeListener(SelectionListener selectionListener, SelectableStatus statusItem) {
        this.item = statusItem;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            compoundButton.setEnabled(false);
        }
        this.item.state = checked ? SelectionState.SELECTED : SelectionState.SELECTABLE;
    }
}
