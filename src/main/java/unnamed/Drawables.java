package unnamed;

/**
 * Message bubbles of a conversation row.
 */
public final class Drawables {
    public static final int chip_background = R.drawable.chip_background;
    public static final int chip_background_end = R.drawable.chip_background_end;
}
