/*
 * Callback that MessageDialogFragment gets from its parent binder and calls through onRetry when
 * OK is clicked.
 */
package unnamed;

public interface DismissListener {
    void onRetry();
}
