package unnamed;

import com.google.android.libraries.social.spaces.SpaceHeaderView;

/**
 * What a space header makes for its avatar pile; it keeps nothing.
 */
public final class AvatarPileListener {
    public AvatarPileListener(SpaceHeaderView header) {
    }
}
