/*
 * Exposes the style resource id of the picker dialog theme.
 */
package unnamed;

/**
 * Dialog themes.
 */
public final class StyleRes {
    public static final int a = R.style.Theme_Hallway_PickerDialog;
}
