/*
 * Re-exports string resource ids under constant names for the phone registration and friend
 * request screens.
 */
package unnamed;

/**
 * Strings of phone registration and the suggested friend requests.
 */
public final class StringResources {
    public static final int CONTINUE_BUTTON = R.string.continue_button;
    public static final int ERROR_REGISTERING_PHONE = R.string.error_registering_phone;
    public static final int FRIEND_REQUEST_TITLE = R.string.friend_request_title;
    /**
     * The constant's name differs from its resource, send_friend_requests.
     */
    public static final int SEND_BUTTON = R.string.send_friend_requests;
    public static final int UNVERIFIED_DEVICE = R.string.unverified_device;
}
