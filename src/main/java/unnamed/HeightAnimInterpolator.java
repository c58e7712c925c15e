package unnamed;

import android.animation.TimeInterpolator;

/**
 * Eases the header's height change out: fast at first, slowing to the end.
 */
final class HeightAnimInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return 1f - (1f - input) * (1f - input);
    }
}
