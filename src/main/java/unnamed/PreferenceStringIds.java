/*
 * Holds two fixed integer constants, set once in a static initializer and read by name elsewhere.
 */
package unnamed;

public final class PreferenceStringIds {
    public static final int checkedText;
    public static final int uncheckedText;

    static {
        checkedText = 2131296600;
        uncheckedText = 2131296606;
    }
}
