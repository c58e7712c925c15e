package unnamed;

/**
 * The look of a row's action button: a text, or else an icon.
 */
public final class ButtonSpec {
    public final String text;
    public final int iconResId;

    public ButtonSpec(String text, boolean enabled) {
        this.text = text;
        this.iconResId = 0;
    }

    public ButtonSpec(int iconResId, boolean enabled) {
        this.text = null;
        this.iconResId = iconResId;
    }
}
