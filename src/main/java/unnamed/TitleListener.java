package unnamed;

import com.google.android.libraries.social.spaces.SpaceHeaderView;

/**
 * What a space header makes for its title; it keeps nothing.
 */
public final class TitleListener {
    public TitleListener(SpaceHeaderView header) {
    }
}
