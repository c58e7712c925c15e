package unnamed;

/**
 * Menus of the friends tab toolbars.
 */
public final class MenuRes {
    public static final int c = R.menu.friends_menu;
    public static final int d = R.menu.friends_selection_menu;
}
