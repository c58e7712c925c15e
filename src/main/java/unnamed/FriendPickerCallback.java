/*
 * Called by FriendPickerDialogFragment.finishWithResult after the picker is dismissed, when one is
 * registered.
 */
package unnamed;

interface FriendPickerCallback {
    void onDone();
}
