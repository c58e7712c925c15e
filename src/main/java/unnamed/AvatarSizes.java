package unnamed;

/**
 * Avatar sizes of a space header, 1-based.
 */
public final class AvatarSizes {
    public static final int SMALL = 1;
    public static final int MEDIUM = 2;
    public static final int LARGE = 3;
    public static final int DEFAULT = 4;

    private AvatarSizes() {
    }
}
