package unnamed;

/**
 * Callback notified when the WaitlistFragment can't request an invite
 * for the current account.
 */
public interface WaitlistCallback {
    /**
     * Called by requestInvite after requestFailed is set, when the account is not valid.
     */
    void onRequestInvite();
}
