package unnamed;

/**
 * Selection states of a plan row's check box.
 */
final class SelectionState {
    /** The box is hidden but keeps its space. */
    static final int HIDDEN = 0;
    /** The box shows unchecked and can be checked. */
    static final int SELECTABLE = 1;
    /** The box shows checked and disabled. */
    static final int SELECTED = 2;

    private SelectionState() {
    }
}
