package unnamed;

import android.graphics.Color;

/**
 * Colours of the badge on a space header.
 */
public final class SpaceHeaderDefaults {
    public static final int BADGE_COLOR = 0xFFDB4437;
    public static final int BADGE_TEXT_COLOR = Color.WHITE;

    private SpaceHeaderDefaults() {
    }
}
