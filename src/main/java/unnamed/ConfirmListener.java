/*
 * Callback run when the user presses the confirm dialog's button.
 */
package unnamed;

public abstract interface ConfirmListener {
	public abstract void onConfirm();
}
