package unnamed;

public final class InterpolatorConstants {
    /**
     * Assigned once in the static block and shared by all users.
     */
    public static final CubicBezierInterpolator STANDARD_DECELERATE;

    static {
        new CubicBezierInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezierInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
        STANDARD_DECELERATE = new CubicBezierInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    }
}
