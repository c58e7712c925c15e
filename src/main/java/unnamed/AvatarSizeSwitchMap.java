package unnamed;

/**
 * Maps an avatar size (1-based, as index size - 1) to the case SpaceHeaderView switches on:
 * 3 small, 2 medium, 1 large, 0 the default.
 */
public final class AvatarSizeSwitchMap {
    public static final int[] avatarSize = {3, 2, 1, 0};

    private AvatarSizeSwitchMap() {
    }
}
