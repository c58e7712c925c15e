/*
 * Names the view ids of one conversation message row for the code that fills it. Each constant
 * only holds the R.id value of the same name.
 */
package unnamed;

/**
 * View ids of a conversation message row (ChipView).
 */
public final class Ids {
    public static final int avatar = R.id.avatar;
    public static final int avatar_frame = R.id.avatar_frame;
    public static final int container = R.id.container;
    public static final int label = R.id.label;
    public static final int message_row = R.id.message_row;
    public static final int message_text = R.id.message_text;
    public static final int photo = R.id.photo;
    public static final int remove_button = R.id.remove_button;
}
