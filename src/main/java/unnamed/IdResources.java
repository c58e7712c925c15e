package unnamed;

/**
 * View ids of the onboarding pages: the page container, the debug step, the country picker and the
 * suggested friend requests.
 */
public final class IdResources {
    public static final int ACTION = R.id.action;
    public static final int CHECK = R.id.check;
    public static final int CODE = R.id.code;
    public static final int COUNTRY_LIST = R.id.country_list;
    public static final int DEBUG_BUTTON = R.id.debug_button;
    public static final int FRIEND_LIST = R.id.friend_list;
    public static final int IDENTITY_BAR = R.id.identity_bar;
    public static final int MAIN_CONTAINER = R.id.main_container;
    public static final int NAME = R.id.name;
    public static final int PROGRESS_BAR = R.id.progress_bar;
    public static final int TIMEOUT_TEXT = R.id.timeout_text;
    public static final int TITLE = R.id.title;
}
