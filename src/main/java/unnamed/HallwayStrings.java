package unnamed;

/**
 * Strings of the waitlist form, the conversations tab and the message dialog.
 */
public final class HallwayStrings {
    public static final int add_to_waitlist_failed = R.string.add_to_waitlist_failed;
    public static final int add_to_waitlist_succeeded = R.string.add_to_waitlist_succeeded;
    public static final int friend_list_title = R.string.friend_list_title;
    public static final int ok = R.string.ok;
    public static final int phone_number_required = R.string.phone_number_required;
}
