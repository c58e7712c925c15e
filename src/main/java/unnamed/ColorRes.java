package unnamed;

/**
 * Colours of the invite code status, the tutorial overlay and the friends tab dialogs.
 */
public final class ColorRes {
    public static final int default_text = R.color.default_text;
    public static final int dialogButton = R.color.accent;
    public static final int error_text = R.color.error_text;
    public static final int suggestionText = R.color.suggestion_text;
    public static final int tutorialBackground = R.color.tutorial_background;
}
