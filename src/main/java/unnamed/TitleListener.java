package unnamed;

import com.google.android.libraries.social.spaces.SpaceHeaderView;

/**
 * Keeps the space header whose title it is made for.
 */
public final class TitleListener {
    final SpaceHeaderView header;

    public TitleListener(SpaceHeaderView header) {
        this.header = header;
    }
}
