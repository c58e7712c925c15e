package unnamed;

/**
 * Default style attributes of the preference library's preferences.
 */
public final class PreferenceDefaults {
    public static final int CATEGORY_STYLE = R.attr.preferenceCategoryStyle;
    public static final int CHECKBOX_STYLE = R.attr.checkBoxPreferenceStyle;
    public static final int SCREEN_STYLE = R.attr.preferenceScreenStyle;
}
