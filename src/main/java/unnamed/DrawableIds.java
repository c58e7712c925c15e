package unnamed;

/**
 * Drawables of the add friend list.
 */
public final class DrawableIds {
    public static final int badge = R.drawable.ic_badge;
}
