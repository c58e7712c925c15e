/*
 * Collects int string resource ids. countLabel, authorLabel and timeLabel are set once in the
 * static block. Every other field copies an id from R.string. SelectableStatusFactory formats
 * countLabel with the avatar count and authorLabel with the row's author text, and it uses
 * timeLabel for updates less than a minute old.
 */
package unnamed;

public final class StringIds {
    
    public static final int countLabel;
    
    public static final int authorLabel;
    
    public static final int timeLabel;

    /**
     * Each single-letter field is a copy of the R.string id named on its line.
     */
    public static final int a = R.string.people_action_accept;
    public static final int c = R.string.people_action_request;
    public static final int d = R.string.people_friend_subtitle;
    public static final int e = R.string.block_user_failed;
    public static final int f = R.string.block_user_succeeded;
    public static final int h = R.string.done;
    public static final int j = R.string.create_plan_error;
    public static final int m = R.string.send_message_error;
    public static final int o = R.string.people_action_requested;
    public static final int r = R.string.people_in_plan_title;
    public static final int s = R.string.send_message_sent;
    public static final int t = R.string.photo_sent;
    /**
     * Section title ids, in order: people, suggested, one for each letter a to z, then other.
     */
    public static final int section_people = R.string.section_people;
    public static final int section_suggested = R.string.section_suggested;
    public static final int section_a = R.string.section_a;
    public static final int section_b = R.string.section_b;
    public static final int section_c = R.string.section_c;
    public static final int section_d = R.string.section_d;
    public static final int section_e = R.string.section_e;
    public static final int section_f = R.string.section_f;
    public static final int section_g = R.string.section_g;
    public static final int section_h = R.string.section_h;
    public static final int section_i = R.string.section_i;
    public static final int section_j = R.string.section_j;
    public static final int section_k = R.string.section_k;
    public static final int section_l = R.string.section_l;
    public static final int section_m = R.string.section_m;
    public static final int section_n = R.string.section_n;
    public static final int section_o = R.string.section_o;
    public static final int section_p = R.string.section_p;
    public static final int section_q = R.string.section_q;
    public static final int section_r = R.string.section_r;
    public static final int section_s = R.string.section_s;
    public static final int section_t = R.string.section_t;
    public static final int section_u = R.string.section_u;
    public static final int section_v = R.string.section_v;
    public static final int section_w = R.string.section_w;
    public static final int section_x = R.string.section_x;
    public static final int section_y = R.string.section_y;
    public static final int section_z = R.string.section_z;
    public static final int section_other = R.string.section_other;
    /**
     * Ids for the own-number label and for the number label format string.
     */
    public static final int own_number_label = R.string.own_number_label;
    public static final int number_label_format = R.string.number_label_format;
    /**
     * action_add and action_add_contact both copy R.string.add and so show the same text; giving
     * one its own label takes a separate resource.
     */
    public static final int action_add = R.string.add;
    public static final int action_invited = R.string.action_invited;
    public static final int action_invite = R.string.invite;
    public static final int action_contact_added = R.string.action_contact_added;
    public static final int action_add_contact = R.string.add;
    /**
     * Ids of the block strings: message, title format and button label.
     */
    public static final int block_message = R.string.block_message;
    public static final int block_title_format = R.string.block_title_format;
    public static final int block_button = R.string.block_button;
    
    static {
        // Because these are assigned in the static block and not at declaration, they are not
        // compile-time constants and can't be used as switch labels.
        countLabel = 2131296267;
        authorLabel = 2131296265;
        timeLabel = 2131296266;
    }
    
}
