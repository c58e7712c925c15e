package unnamed;

import com.google.android.libraries.social.spaces.SpaceHeaderView;

/**
 * Fills the space headers of a screen while they are attached to its window; bound in the
 * screen's injector when it has one.
 */
public interface SpaceHeaderController {
    void attach(SpaceHeaderView view);

    void detach(SpaceHeaderView view);
}
