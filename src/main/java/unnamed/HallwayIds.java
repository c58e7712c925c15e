/*
 * Gives the view ids of the hallway screens names of their own. Each constant only holds the R.id
 * value with the same name, so code that finds a view through this class and the layout that
 * declares it in R use one id.
 */
package unnamed;

/**
 * View ids of the conversations tab, the waitlist form, the message dialog and the developer
 * options.
 */
public final class HallwayIds {
    public static final int avatar = R.id.avatar;
    public static final int badge = R.id.badge;
    public static final int banner_container = R.id.banner_container;
    public static final int bottom_toolbar = R.id.bottom_toolbar;
    public static final int config_spinner = R.id.config_spinner;
    public static final int detail = R.id.detail;
    public static final int email_input = R.id.email_input;
    public static final int empty_view = R.id.empty_view;
    public static final int feature_checkbox = R.id.feature_checkbox;
    public static final int friend_list = R.id.friend_list;
    public static final int message_text = R.id.message_text;
    public static final int name = R.id.name;
    public static final int phone_number_input = R.id.phone_number_input;
    public static final int status = R.id.status;
    public static final int top_toolbar = R.id.top_toolbar;
}
