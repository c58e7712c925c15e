/*
 * Copies five R.layout ids, including the country picker and a debug fragment, into int constants
 * for use through one class.
 */
package unnamed;

/**
 * Layouts of the onboarding pages.
 */
public final class LayoutResources {
    public static final int COUNTRY_PICKER_DIALOG = R.layout.country_picker_dialog;
    public static final int COUNTRY_PICKER_LIST_ITEM = R.layout.country_picker_list_item;
    public static final int FRIEND_REQUEST_FRAGMENT = R.layout.friend_request_fragment;
    public static final int WHOS_DOWN_DEBUG_FRAGMENT = R.layout.whos_down_debug_fragment;
    public static final int WHOS_DOWN_PAGE_FRAGMENT = R.layout.whos_down_page_fragment;
}
