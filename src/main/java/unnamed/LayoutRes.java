/*
 * Copies twelve R.layout ids into int constants, so other code can name these layouts through one
 * class.
 */
package unnamed;

/**
 * Layouts of the friends tab, its dialogs, the invite code, waitlist and account settings screens.
 */
public final class LayoutRes {
    public static final int accountSettingsFragment = R.layout.account_settings_fragment;
    public static final int invite_code_fragment = R.layout.invite_code_fragment;
    /**
     * k, l, m and n hold the down friends, friend picker dialog, friend picker item and friends
     * tab layouts; x, below, holds the down friends header.
     */
    public static final int k = R.layout.down_friends_fragment;
    public static final int l = R.layout.friend_picker_dialog;
    public static final int m = R.layout.friend_picker_item;
    public static final int n = R.layout.friends_tab_fragment;
    public static final int nudgeDialog = R.layout.nudge_dialog;
    public static final int settingsListItem = R.layout.settings_list_item;
    public static final int statusPickerDialog = R.layout.status_picker_dialog;
    public static final int tutorialOverlay = R.layout.tutorial_overlay;
    public static final int waitlistFragment = R.layout.waitlist_fragment;
    public static final int x = R.layout.down_friends_header;
}
