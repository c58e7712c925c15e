/*
 * Holds three Android resource ids as int constants, each assigned once in a static initializer.
 */
package unnamed;

public final class MessageStrings {
    public static final int errorMessageRes;
    public static final int firstStringRes;
    public static final int thirdStringRes;

    static {
        errorMessageRes = 2131296304;
        firstStringRes = 2131296303;
        thirdStringRes = 2131296306;
    }
}
