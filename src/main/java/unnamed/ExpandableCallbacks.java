package unnamed;

/**
 * What a sectioned people list asks its screen: each row's texts and action, and how each section
 * behaves.
 */
public interface ExpandableCallbacks {
    String getChildLabel(int section, Avatar person);

    String getChildSubtitle(int section, Avatar person);

    String getGroupSubtitle(int section);

    int getChildViewType(int section, Avatar person);

    /** The button in the given action slot of a person's row, or null for none. */
    SectionHeader getSectionHeader(int slot, int section, Avatar person);

    void onChildUpdated(int section, Avatar person);

    /** The button in the given action slot of a person's row was tapped. */
    void onChildMoved(int slot, int section, Avatar person);

    boolean isGroupSelectable(int section);

    /** True lists the section's people without its header, always expanded. */
    boolean isGroupHeaderHidden(int section);

    /** True lets the user collapse and open the section by its header; false keeps it expanded. */
    boolean isGroupCollapsible(int section);

    void onSelectionChanged(boolean clearChoices);
}
