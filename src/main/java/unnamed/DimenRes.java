package unnamed;

/**
 * Dimensions of the status picker.
 */
public final class DimenRes {
    public static final int suggestionPadding = R.dimen.suggestion_padding;
}
