/*
 * Builds three cubic Bezier interpolators with PathInterpolatorCompat in the static initializer.
 * It keeps only the third, with control points (0.4, 0) and (0.2, 1), as STANDARD_DECELERATE.
 */
package unnamed;

public final class InterpolatorConstants {
    public static final android.view.animation.Interpolator STANDARD_DECELERATE;

    static {
        android.support.v4.view.animation.PathInterpolatorCompat.create(0.0f, 0.0f, 0.2f, 1.0f);
        android.support.v4.view.animation.PathInterpolatorCompat.create(0.4f, 0.0f, 1.0f, 1.0f);
        STANDARD_DECELERATE = android.support.v4.view.animation.PathInterpolatorCompat.create(0.4f, 0.0f, 0.2f, 1.0f);
    }
}
