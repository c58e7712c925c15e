package unnamed;

/**
 * Styleable attributes of ForegroundFrameLayout: the attribute array and each attribute's index in it.
 */
public final class Styleables {
    public static final int[] FOREGROUND_ATTRS = R.styleable.ForegroundFrameLayout;
    public static final int FOREGROUND_DRAWABLE = R.styleable.ForegroundFrameLayout_android_foreground;
    public static final int FOREGROUND_GRAVITY = R.styleable.ForegroundFrameLayout_android_foregroundGravity;
    public static final int FOREGROUND_INCLUDE_PADDING = R.styleable.ForegroundFrameLayout_foregroundInsidePadding;
}
