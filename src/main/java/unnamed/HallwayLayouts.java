package unnamed;

/**
 * Layouts of the waitlist form, the conversations tab, the message dialog and the developer
 * options.
 */
public final class HallwayLayouts {
    public static final int add_to_waitlist_fragment = R.layout.add_to_waitlist_fragment;
    public static final int datamixer_config_fragment = R.layout.datamixer_config_fragment;
    public static final int friend_list_fragment = R.layout.friend_list_fragment;
    public static final int friend_list_item = R.layout.friend_list_item;
    public static final int message_dialog = R.layout.message_dialog;
}
