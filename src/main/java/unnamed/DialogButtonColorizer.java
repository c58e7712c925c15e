/*
 * Applies one text color to an AlertDialog's negative, neutral and positive buttons, resolving the
 * color resource once and skipping any button the dialog does not have.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

public final class DialogButtonColorizer {

  private static final int[] buttonIds = {
      AlertDialog.BUTTON_NEGATIVE,
      AlertDialog.BUTTON_NEUTRAL,
      AlertDialog.BUTTON_POSITIVE
  };

  public static void colorDialogButtons(Context context, AlertDialog dialog, int color) {
    // color is a resource id, not a packed color value.
    int buttonColor = context.getResources().getColor(color);
    for (int buttonId : buttonIds) {
      Button button = dialog.getButton(buttonId);
      if (button != null) {
        button.setTextColor(buttonColor);
      }
    }
  }
}
