package unnamed;

/**
 * Colours of the conversations tab and the message dialog.
 */
public final class HallwayColors {
    public static final int dialog_button = R.color.accent;
    public static final int selected_item_background = R.color.selected_item_background;
}
