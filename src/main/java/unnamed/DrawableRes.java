package unnamed;

/**
 * Drawables of the friends tab and the status picker.
 */
public final class DrawableRes {
    public static final int d = R.drawable.ic_nudge;
    public static final int suggestionBackground = R.drawable.suggestion_background;
}
