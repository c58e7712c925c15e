/*
 * Holds integer attribute arrays and index constants, all assigned once in the static initializer.
 * The scalar fields pair with the arrays by prefix: each one is a position inside its group's
 * array, and together they name every slot of that array.
 */
package unnamed;

public final class StyleableIds {
    public static final int preferencePersistent;
    public static final int preferenceSelectable;
    public static final int preferenceShouldDisableView;
    public static final int preferenceSummary;
    public static final int preferenceTitle;
    public static final int preferenceWidgetLayout;
    public static final int groupOrderingFromXml;
    public static final int frameworkAttrFirstIndex;
    public static final int frameworkAttrSecondIndex;
    public static final int checkBoxDisableDependentsState;
    public static final int checkBoxSummaryOff;
    public static final int checkBoxSummaryOn;
    public static final int dialogIcon;
    public static final int dialogLayout;
    public static final int dialogMessage;
    public static final int dialogTitle;
    public static final int dialogNegativeButtonText;
    public static final int dialogPositiveButtonText;
    public static final int listEntries;
    public static final int listEntryValues;
    public static final int preferenceDefaultValue;
    public static final int preferenceDependency;
    public static final int preferenceEnabled;
    public static final int preferenceFragment;
    public static final int preferenceIcon;
    public static final int preferenceKey;
    public static final int preferenceLayout;
    public static final int preferenceOrder;
    public static final int[] frameworkAttrs;
    public static final int[] checkBoxAttrs;
    public static final int[] dialogAttrs;
    public static final int[] listAttrs;
    public static final int[] preferenceAttrs;
    public static final int[] groupAttrs;

    static {
        // The fourteen preference index values cover 0 through 13 once each, one per entry of
        // preferenceAttrs; a new attribute needs both an array entry and its own index.
        preferencePersistent = 11;
        preferenceSelectable = 9;
        preferenceShouldDisableView = 13;
        preferenceSummary = 3;
        preferenceTitle = 2;
        preferenceWidgetLayout = 7;
        // groupOrderingFromXml is 0, the only slot of the one-element groupAttrs.
        groupOrderingFromXml = 0;
        // The two framework indexes name the two entries of frameworkAttrs in order.
        frameworkAttrFirstIndex = 0;
        frameworkAttrSecondIndex = 1;
        // The three check-box indexes cover 0 to 2, matching the three entries of checkBoxAttrs.
        checkBoxDisableDependentsState = 2;
        checkBoxSummaryOff = 1;
        checkBoxSummaryOn = 0;
        // The six dialog indexes cover 0 to 5, matching the six entries of dialogAttrs.
        dialogIcon = 2;
        dialogLayout = 5;
        dialogMessage = 1;
        dialogTitle = 0;
        dialogNegativeButtonText = 4;
        dialogPositiveButtonText = 3;
        // The two list indexes match the two entries of listAttrs.
        listEntries = 0;
        listEntryValues = 1;
        preferenceDefaultValue = 12;
        preferenceDependency = 10;
        preferenceEnabled = 8;
        preferenceFragment = 5;
        preferenceIcon = 0;
        preferenceKey = 1;
        preferenceLayout = 6;
        preferenceOrder = 4;
        // Reordering any array shifts which entry each index constant points at.
        frameworkAttrs = new int[]{16842928, 16843072};
        checkBoxAttrs = new int[]{2130772001, 2130772002, 2130772003};
        dialogAttrs = new int[]{2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011};
        listAttrs = new int[]{2130772012, 2130772013};
        preferenceAttrs = new int[]{2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991,
                2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999};
        groupAttrs = new int[]{2130772000};
    }
}
