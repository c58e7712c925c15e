package unnamed;

/**
 * These compile-time constants are inlined into callers, so changing a value means rebuilding the
 * callers.
 */
public final class ViewIds {
    public static final int ACTION_ONE = 2131296307;
    public static final int ACTION_TWO = 2131296308;
    public static final int ACTION_THREE = 2131296309;
    public static final int ACTION_FOUR = 2131296310;
}
