/*
 * Gives string resources constant names for the screens that read them; each value is an R.string
 * id, not text, and must be resolved through a Context's resources before display. Several
 * constants point at one resource, so rewording that resource changes every screen that reads any
 * of them. The constants are sorted by name in character order, with upper case first, so one
 * screen's strings may be spread across the list.
 */
package unnamed;

/**
 * Strings of sign-in, the invite code and waitlist, the friends tab and its dialogs, and the
 * settings screens.
 */
public final class AppStrings {
    /**
     * H and friendDialogPositive both point at remove_friend_action, so the removal action and the
     * removal dialog's confirm button show the same text.
     */
    public static final int H = R.string.remove_friend_action;
    public static final int M = R.string.blocking_progress;
    public static final int P = R.string.invited_friend_subtitle;
    public static final int defaultStatus = R.string.default_status;
    public static final int friendDialogMessage = R.string.remove_friend_message;
    /**
     * friendDialogNegative, nudgeCancel and statusCancelButton share the one cancel resource; to
     * reword only one of these buttons, give it a resource of its own rather than editing cancel.
     */
    public static final int friendDialogNegative = R.string.cancel;
    public static final int friendDialogPositive = R.string.remove_friend_action;
    public static final int friendDialogTitle = R.string.remove_friend_title;
    public static final int init_user_error = R.string.init_user_error;
    public static final int invite_code_accepted = R.string.invite_code_accepted;
    public static final int invite_code_checking = R.string.invite_code_checking;
    public static final int invite_code_invalid = R.string.invite_code_invalid;
    public static final int invite_code_prompt = R.string.invite_code_prompt;
    /**
     * k, l, m and n point at the friend picker's title, title_count, save_error and saving
     * resources, in that order.
     */
    public static final int k = R.string.friend_picker_title;
    public static final int l = R.string.friend_picker_title_count;
    public static final int licensesTitle = R.string.licenses_title;
    public static final int login_dialog_message = R.string.login_dialog_message;
    public static final int login_error = R.string.login_error;
    public static final int m = R.string.friend_picker_save_error;
    public static final int n = R.string.friend_picker_saving;
    public static final int nudgeCancel = R.string.cancel;
    public static final int nudgeDefaultMessage = R.string.nudge_default_message;
    public static final int nudgeError = R.string.nudge_error;
    public static final int nudgeMessage = R.string.nudge_message;
    public static final int nudgeSend = R.string.nudge_send;
    public static final int nudgeSent = R.string.nudge_sent;
    public static final int nudgeStatusMessage = R.string.nudge_status_message;
    public static final int nudgeSubtitle = R.string.nudge_subtitle;
    public static final int nudgeTitle = R.string.nudge_title;
    public static final int privacyPolicyTitle = R.string.privacy_policy_title;
    /**
     * q, r and y point at the down-friends section title, the other-friends section title and the
     * down-friends header title.
     */
    public static final int q = R.string.down_friends_section_title;
    public static final int queryFriendsError = R.string.query_friends_error;
    public static final int r = R.string.other_friends_section_title;
    public static final int s = R.string.hidden_friend_subtitle;
    public static final int selective_broadcast_button = R.string.selective_broadcast_button;
    public static final int selective_broadcast_text = R.string.selective_broadcast_text;
    public static final int selective_broadcast_title = R.string.selective_broadcast_title;
    public static final int setDownStateError = R.string.set_down_state_error;
    public static final int setDownStateSuccess = R.string.set_down_state_success;
    public static final int statusCancelButton = R.string.cancel;
    public static final int statusDefaultFormat = R.string.status_default_format;
    public static final int statusFormat = R.string.status_format;
    /**
     * statusSaveButton points at the shared save resource, so it shows the same text as anything
     * else that reads save.
     */
    public static final int statusSaveButton = R.string.save;
    public static final int statusWithTimeFormat = R.string.status_with_time_format;
    public static final int termsOfServiceTitle = R.string.terms_of_service_title;
    public static final int toggleOffToast = R.string.toggle_off_toast;
    public static final int toggleOnToast = R.string.toggle_on_toast;
    public static final int updateFriendsError = R.string.update_friends_error;
    public static final int waitlistLinkText = R.string.waitlist_link_text;
    public static final int waitlistText = R.string.waitlist_text;
    public static final int y = R.string.down_friends_header_title;
}
