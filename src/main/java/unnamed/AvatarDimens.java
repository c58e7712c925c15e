/*
 * Exposes four avatar dimension resource ids as constants; each is a resource id to resolve
 * through Resources, not a pixel size.
 */
package unnamed;

/**
 * Avatar heights of a SpaceHeaderView.
 */
public final class AvatarDimens {
    public static final int avatarSizeDefault = R.dimen.avatar_size_default;
    public static final int avatarSizeLarge = R.dimen.avatar_size_large;
    public static final int avatarSizeMedium = R.dimen.avatar_size_medium;
    public static final int avatarSizeSmall = R.dimen.avatar_size_small;
}
