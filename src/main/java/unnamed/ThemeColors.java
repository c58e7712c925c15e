/*
 * Mutable pair of primary and accent color ints with chaining setters; both stay 0 until set, and
 * FeedbackOptionsBuilderImpl copies them into ThemeSettings.
 */
package unnamed;

public final class ThemeColors {

    private int primaryColor;
    private int accentColor;

    public ThemeColors setPrimaryColor(final int primaryColor) {
        this.primaryColor = primaryColor;
        return this;
    }

    public ThemeColors setAccentColor(final int accentColor) {
        this.accentColor = accentColor;
        return this;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getAccentColor() {
        return accentColor;
    }
}
