package unnamed;

/**
 * Colours of the conversation screen and the block dialog.
 */
public final class ColorIds {
    public static final int background_down = R.color.background_down;
    public static final int background_idle = R.color.background_idle;
    public static final int dialog_button = R.color.accent;
}
