/*
 * Gathers the string resource ids the plans list uses, so the list reads them through one class.
 */
package unnamed;

/**
 * Strings of the plans list.
 */
public final class ResIds {
    public static final int defaultPlanMessage = R.string.plans_default_message;
    public static final int firstSectionTitle = R.string.plans_section_mine;
    public static final int planItemTitle = R.string.plans_create_item;
    public static final int secondSectionTitle = R.string.plans_section_friends;
    public static final int thirdSectionTitle = R.string.plans_section_past;
}
