/*
 * Bridges ExpandableCallbacks to short abstract methods. An implementor supplies only a, b, c, d,
 * e and a_. Each default method forwards a long-named call from PeopleExpandableAdapter to one of
 * them, with the same arguments.
 */
package unnamed;

/**
 * {@link ExpandableCallbacks} under the short member names that the people picker implements.
 */
public interface PeopleAdapterCallbacks extends ExpandableCallbacks {
    String a(int section, Avatar person);

    String b(int section, Avatar person);

    /**
     * The three b overloads differ only by parameters. (section, person) gives the row subtitle,
     * (section) gives the group subtitle, and (position, section, person) handles a click on the
     * row's action button.
     */
    String b(int section);

    int c(int section, Avatar person);

    RowAction a(int position, int section, Avatar person);

    void d(int section, Avatar person);

    void b(int position, int section, Avatar person);

    boolean c(int section);

    boolean d(int section);

    boolean e(int section);

    void a_(boolean clearChoices);

    default String getChildLabel(int section, Avatar person) {
        return a(section, person);
    }

    default String getChildSubtitle(int section, Avatar person) {
        return b(section, person);
    }

    default String getGroupSubtitle(int section) {
        return b(section);
    }

    default int getChildViewType(int section, Avatar person) {
        return c(section, person);
    }

    /**
     * Hands back a's RowAction as a SectionHeader, so RowAction must be assignable to
     * SectionHeader. A null result gives the row no button.
     */
    default SectionHeader getSectionHeader(int position, int section, Avatar person) {
        return a(position, section, person);
    }

    default void onChildUpdated(int section, Avatar person) {
        d(section, person);
    }

    default void onChildMoved(int position, int section, Avatar person) {
        b(position, section, person);
    }

    default boolean isGroupSelectable(int section) {
        return c(section);
    }

    default boolean isGroupHeaderHidden(int section) {
        return d(section);
    }

    default boolean isGroupCollapsible(int section) {
        return e(section);
    }

    default void onSelectionChanged(boolean clearChoices) {
        a_(clearChoices);
    }
}
