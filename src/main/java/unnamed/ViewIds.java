/*
 * Integer view-id constants. Four fixed numeric action ids come first, followed by aliases of R.id
 * entries. Several aliases have names that differ from the resource name, so search by the R.id
 * name when tracing a view.
 */
package unnamed;

public final class ViewIds {
    /**
     * These four are literal consecutive values, unlike the R.id aliases below, so they stay fixed
     * whatever R.id holds.
     */
    public static final int ACTION_ONE = 2131296307;
    public static final int ACTION_TWO = 2131296308;
    public static final int ACTION_THREE = 2131296309;
    public static final int ACTION_FOUR = 2131296310;
    public static final int add_button = R.id.add_button;
    public static final int anchor = R.id.anchor;
    public static final int attribution = R.id.attribution;
    public static final int avatar = R.id.avatar;
    public static final int avatar_list = R.id.avatar_list;
    public static final int background = R.id.background;
    public static final int bottom_bar = R.id.bottom_bar;
    /**
     * checkBox aliases check_box. The other camelCase names here likewise point to snake_case
     * resources.
     */
    public static final int checkBox = R.id.check_box;
    public static final int compose_container = R.id.compose_container;
    public static final int container = R.id.container;
    public static final int contentContainer = R.id.content_container;
    public static final int customContainer = R.id.custom_container;
    public static final int description = R.id.description;
    public static final int empty = R.id.empty;
    public static final int empty_image = R.id.empty_image;
    public static final int empty_text = R.id.empty_text;
    public static final int icon = R.id.icon;
    public static final int identity_bar = R.id.identity_bar;
    /**
     * l aliases people_list.
     */
    public static final int l = R.id.people_list;
    public static final int link_text = R.id.link_text;
    public static final int list = R.id.list;
    public static final int loading_view = R.id.loading_view;
    public static final int message_text = R.id.message_text;
    public static final int name = R.id.name;
    public static final int participantAvatars = R.id.participant_avatars;
    public static final int participantCount = R.id.participant_count;
    public static final int participants_view = R.id.participants_view;
    public static final int photo_view = R.id.photo_view;
    public static final int placeholder = R.id.placeholder;
    /**
     * planList is plan_list.
     */
    public static final int planList = R.id.plan_list;
    /**
     * The primary, secondary, tertiary and quaternary button constants each point to the matching
     * snake_case button id.
     */
    public static final int primaryButton = R.id.primary_button;
    public static final int progress = R.id.progress;
    public static final int quaternaryButton = R.id.quaternary_button;
    public static final int refreshLayout = R.id.refresh_layout;
    public static final int results_container = R.id.results_container;
    public static final int search_box = R.id.search_box;
    public static final int secondaryButton = R.id.secondary_button;
    public static final int selectBox = R.id.select_box;
    public static final int subtitle = R.id.subtitle;
    public static final int tertiaryButton = R.id.tertiary_button;
    public static final int title = R.id.title;
    public static final int title_text = R.id.title_text;
    public static final int updateTime = R.id.update_time;
}
