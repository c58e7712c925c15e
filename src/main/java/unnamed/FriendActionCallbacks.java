package unnamed;

/**
 * What a {@link SectionAdapter} shows for each person of a section, and what a tap on a row or on
 * one of its four buttons does.
 */
public interface FriendActionCallbacks extends RefreshCallbacks, DeferredUpdateListener {
    String getPrimaryText(int section, Avatar person);

    String getSecondaryText(int section, Avatar person);

    /** A title that replaces the section's own, or null. */
    String getSectionTitle(int section);

    int getItemType(int section, Avatar person);

    /** The button in slot 0 to 3 of a row, or null for none. */
    ButtonSpec getButton(int slot, int section, Avatar person);

    void onItemClicked(int section, Avatar person);

    void onButtonClicked(int slot, int section, Avatar person);

    /** Whether the section starts collapsed and opens on a tap of its header. */
    boolean isExpandable(int section);

    void onBlockUser(String gaiaId, String displayName);

    void nudgeFriend(Avatar person, String message);
}
