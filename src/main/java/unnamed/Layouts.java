/*
 * Collects R.layout ids for the conversation and friend screens as int constants that copy the
 * generated resource ids. A constant's name need not match its resource: g holds
 * people_picker_dialog and confirmDialog holds confirm_dialog.
 */
package unnamed;

/**
 * Layouts of the conversation screens and of friend management.
 */
public final class Layouts {
    public static final int add_to_convo_activity = R.layout.add_to_convo_activity;
    public static final int chip_view = R.layout.chip_view;
    public static final int confirmDialog = R.layout.confirm_dialog;
    public static final int g = R.layout.people_picker_dialog;
    public static final int manage_friends_fragment = R.layout.manage_friends_fragment;
    public static final int photo_message_expand_activity = R.layout.photo_message_expand_activity;
    public static final int planPeople = R.layout.plan_people_fragment;
}
