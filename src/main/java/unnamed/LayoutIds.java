package unnamed;

/**
 * Layouts of the conversation activities, the block dialog, friend rows and the add friend list.
 * dialogLayout is the colour of the confirm dialog's button, not a layout.
 */
public final class LayoutIds {
    public static final int add_friend_fragment = R.layout.add_friend_fragment;
    public static final int block_user_dialog = R.layout.block_user_dialog;
    public static final int convo_activity = R.layout.convo_activity;
    public static final int dialogLayout = R.color.accent;
    public static final int friendItem = R.layout.friend_item;
}
