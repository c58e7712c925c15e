package unnamed;

/**
 * What a {@link ContactsAdapter} shows for each person of a section, and what a press of a row's
 * action does.
 */
interface ContactRowListener {
    /** The row's second line, or null for none. */
    String getTitle(int section, Avatar item);

    /** The row's first line, or null for none. */
    String getSubtitle(int section, Avatar item);

    /** A title that replaces the section's own, or null. */
    String getSectionTitle(int section);

    /** The action at the position (0 is the row's button), or null for none. */
    RowInfo createRow(int position, int section, Avatar item);

    void onRowBound(int section, Avatar item);

    /** The drawable shown beside the row, or 0 for none. */
    int getBadge(int section, Avatar item);

    void onRowClicked(int position, int section, Avatar item);

    /** Whether a tap on the section's header is the list's to handle. */
    boolean isHeaderSelectable(int section);

    /** Whether the section starts collapsed and opens on a tap of its header. */
    boolean isExpandable(int section);

    /** Whether an open section closes on a tap of its header. */
    boolean isCollapsible(int section);

    void onLoadingChanged(boolean isLoading);
}
