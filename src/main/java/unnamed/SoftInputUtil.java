/*
 * Shows the soft keyboard for a view with an implicit request, or hides it using the view's window
 * token, through the system InputMethodManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputUtil {

  public static void setSoftInputVisible(Context context, View view, boolean visible) {
    InputMethodManager inputMethodManager =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (visible) {
      inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    } else {
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
