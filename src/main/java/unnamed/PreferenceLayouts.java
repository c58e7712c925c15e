package unnamed;

/**
 * Layouts of the preference library.
 */
public final class PreferenceLayouts {
    public static final int LABEL = R.layout.preference_label;
}
