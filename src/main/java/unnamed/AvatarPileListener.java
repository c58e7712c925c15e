package unnamed;

import com.google.android.libraries.social.spaces.SpaceHeaderView;

/**
 * Keeps the space header whose avatar pile it is made for.
 */
public final class AvatarPileListener {
    final SpaceHeaderView header;

    public AvatarPileListener(SpaceHeaderView header) {
        this.header = header;
    }
}
