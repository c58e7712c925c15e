package unnamed;

/**
 * The sizes of space views, smallest first; the follow button is drawn at the default one.
 */
public final class SpaceSizes {
    public static final int SIZE_SMALL = 1;
    public static final int SIZE_MEDIUM = 2;
    public static final int SIZE_LARGE = 3;
    public static final int SIZE_XLARGE = 4;
    public static final int DEFAULT_STYLE = SIZE_MEDIUM;

    private SpaceSizes() {
    }
}
