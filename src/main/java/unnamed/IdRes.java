/*
 * Gives names to the view and menu item ids of the friends tab, its dialogs and the invite,
 * waitlist and account settings screens. Each constant only holds an R.id value, so the R name on
 * the right, not the constant's name, shows which view it is.
 */
package unnamed;

/**
 * View and menu item ids of the friends tab, its dialogs, the invite code, waitlist and account
 * settings screens.
 */
public final class IdRes {
    /**
     * A, B and F hold the ids of the empty view, the list and the container of the down friends
     * section.
     */
    public static final int A = R.id.down_friends_empty;
    public static final int B = R.id.down_friends_list;
    /**
     * E, aD, at, k, n, o and w hold the picker's ids: its list, name, progress, avatar, cancel,
     * check and done views.
     */
    public static final int E = R.id.picker_list;
    public static final int F = R.id.down_friends_container;
    public static final int M = R.id.header_container;
    public static final int X = R.id.friends_scroll;
    /**
     * a, c and e hold the ids of the invite, help and settings menu items.
     */
    public static final int a = R.id.menu_invite;
    public static final int aD = R.id.picker_name;
    public static final int aG = R.id.normal_toolbar;
    public static final int aI = R.id.selection_toolbar;
    public static final int accountAvatar = R.id.account_avatar;
    public static final int accountContainer = R.id.account_container;
    public static final int accountDisplayName = R.id.account_display_name;
    public static final int accountName = R.id.account_name;
    public static final int accountSwitchIcon = R.id.account_switch_icon;
    public static final int at = R.id.picker_progress;
    public static final int c = R.id.menu_help;
    public static final int e = R.id.menu_settings;
    /**
     * f and i hold the top count and top invite ids, and h and g hold their bottom counterparts.
     */
    public static final int f = R.id.count_top;
    public static final int g = R.id.invite_bottom;
    public static final int h = R.id.count_bottom;
    public static final int i = R.id.invite_top;
    public static final int invite_code_input = R.id.invite_code_input;
    public static final int invite_container = R.id.invite_container;
    public static final int invite_progress = R.id.invite_progress;
    public static final int invite_status_text = R.id.invite_status_text;
    public static final int k = R.id.picker_avatar;
    public static final int n = R.id.picker_cancel;
    public static final int nudgeAvatar = R.id.nudge_avatar;
    public static final int nudgeCounter = R.id.nudge_counter;
    public static final int nudgeInput = R.id.nudge_input;
    public static final int nudgeMessage = R.id.nudge_message;
    public static final int nudgeSubtitle = R.id.nudge_subtitle;
    public static final int nudgeTitle = R.id.nudge_title;
    public static final int o = R.id.picker_check;
    public static final int settingTitle = R.id.setting_title;
    public static final int settingsList = R.id.settings_list;
    public static final int statusInput = R.id.status_input;
    public static final int statusSuggestions = R.id.status_suggestions;
    public static final int tutorialButton = R.id.tutorial_button;
    public static final int tutorialMessage = R.id.tutorial_message;
    public static final int tutorialTitle = R.id.tutorial_title;
    public static final int w = R.id.picker_done;
    public static final int waitlistText = R.id.waitlist_text;
    /**
     * y and z hold the ids of the invite friends text and the add friends button.
     */
    public static final int y = R.id.invite_friends_text;
    public static final int z = R.id.add_friends_button;
}
