/*
 * Gives the styleable arrays from R together with the index of each attribute inside them. A
 * TypedArray obtained with CHECKABLE_STYLEABLE is read at CHECKED_SUMMARY, UNCHECKED_SUMMARY and
 * INVERTED; one obtained with LABEL_STYLEABLE is read at MIN_HEIGHT and AUTO_LINK_MASK.
 */
package unnamed;

/**
 * Styleable attributes of the preference library: each attribute array and the indexes in it.
 */
public final class PreferenceAttributes {
    public static final int[] CHECKABLE_STYLEABLE = R.styleable.CheckBoxPreference;
    public static final int CHECKED_SUMMARY = R.styleable.CheckBoxPreference_android_summaryOn;
    public static final int UNCHECKED_SUMMARY = R.styleable.CheckBoxPreference_android_summaryOff;
    public static final int INVERTED = R.styleable.CheckBoxPreference_inverted;
    public static final int[] LABEL_STYLEABLE = R.styleable.LabelPreference;
    public static final int MIN_HEIGHT = R.styleable.LabelPreference_android_minHeight;
    public static final int AUTO_LINK_MASK = R.styleable.LabelPreference_android_autoLink;
}
