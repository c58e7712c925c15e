package unnamed;

/**
 * View ids of preference rows and of the preference fragment container.
 */
public final class PreferenceViewIds {
    public static final int CHECKBOX = R.id.checkbox;
    public static final int DIVIDER = R.id.divider;
    public static final int SUMMARY = R.id.summary;
    public static final int TITLE = R.id.title;
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int summary = R.id.summary;
}
