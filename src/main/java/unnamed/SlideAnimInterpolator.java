package unnamed;

import android.animation.TimeInterpolator;

/**
 * Eases the list's slide up out more strongly than the header, so the list settles last.
 */
final class SlideAnimInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        float remaining = 1f - input;
        return 1f - remaining * remaining * remaining;
    }
}
