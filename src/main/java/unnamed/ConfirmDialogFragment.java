/*
 * Shows a confirm dialog built from a layout with one positive button. The ConfirmListener is
 * fetched from the binder when the fragment is attached, and it is called when that button is
 * pressed.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public final class ConfirmDialogFragment extends BaseDialogFragment {
	ConfirmListener listener;

	@Override
	protected void onAttachBinder(Bundle savedInstanceState) {
		super.onAttachBinder(savedInstanceState);
		// This must be set before the button is pressed, because ConfirmClickListener reads this
		// field directly.
		this.listener = binder.get(ConfirmListener.class);
	}

	@Override
	public Dialog c(Bundle savedInstanceState) {
		Activity activity = j();
		View view = activity.getLayoutInflater().inflate(Layouts.confirmDialog, null);
		return new AlertDialog.Builder(activity).setView(view).setPositiveButton(Strings.confirmDialogButton, new ConfirmClickListener(this)).create();
	}

	@Override
	public void f() {
		super.f();
		DialogButtonColorizer.colorDialogButtons(j(), (AlertDialog) c(), LayoutIds.dialogLayout);
	}
}
