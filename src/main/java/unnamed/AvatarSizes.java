package unnamed;

/**
 * The avatar size a space header starts with (sizes are 1-based).
 */
public final class AvatarSizes {
    public static final int DEFAULT = 4;

    private AvatarSizes() {
    }
}
