/*
 * Stand-in for Google Play services: the colours of the feedback screen (ThemeSettings).
 */
package com.google.android.gms.feedback;

public final class ThemeSettings {
    public int primaryColor;
    public int accentColor;

    /** Sets the primary colour. */
    public ThemeSettings b(int color) {
        primaryColor = color;
        return this;
    }

    /** Sets the accent colour. */
    public ThemeSettings a(int color) {
        accentColor = color;
        return this;
    }
}
