/*
 * Re-exports string resource ids under the names the screens use. Several of these names point at
 * the same resource.
 */
package unnamed;

/**
 * Strings of the conversation screens and of friend management. Two names that share a resource
 * are the same text.
 */
public final class Strings {
    public static final int addLabel = R.string.add;
    /**
     * The confirm button uses the generic ok string.
     */
    public static final int confirmDialogButton = R.string.ok;
    public static final int copied_toast = R.string.copied_toast;
    public static final int createPlanError = R.string.create_plan_error;
    /**
     * Uses the same resource as createPlanError, so both show identical text.
     */
    public static final int finishingError = R.string.create_plan_error;
    public static final int friendRequestError = R.string.friend_request_error;
    public static final int getConversationError = R.string.get_conversation_error;
    public static final int getPhotoAlbumError = R.string.get_photo_album_error;
    public static final int invite_sent = R.string.invite_sent;
    public static final int invite_timed_out = R.string.invite_timed_out;
    public static final int inviting = R.string.inviting;
    public static final int membersSectionTitle = R.string.plan_members_section;
    public static final int message_format = R.string.message_format;
    public static final int othersSectionTitle = R.string.plan_others_section;
    public static final int photo_upload_pending = R.string.photo_upload_pending;
    /**
     * Both request constants point at the block-user strings, so any screen that uses them shows
     * block-user wording.
     */
    public static final int requestFailed = R.string.block_user_failed;
    public static final int requestSucceeded = R.string.block_user_succeeded;
    public static final int retry_message = R.string.retry_message;
    public static final int share_invitation = R.string.share_invitation;
    public static final int updatePlanError = R.string.update_plan_error;
    /**
     * Uses the same resource as photo_upload_pending.
     */
    public static final int upload_pending_toast = R.string.photo_upload_pending;
    /**
     * Uses the same resource as uploading_photo, so editing that string changes both.
     */
    public static final int upload_progress_message = R.string.uploading_photo;
    public static final int uploading_photo = R.string.uploading_photo;
}
