package unnamed;

/**
 * How a cover photo is shown: scaled to fill a fixed aspect ratio, or cropped into a strip.
 */
public final class DisplayMode {
    public static final int FIXED_ASPECT = 0;
    public static final int CROP = 1;

    private DisplayMode() {
    }
}
