/*
 * Click handler that calls clearText on the wrapped ClearableEditText. It ignores the clicked view
 * passed to onClick, so any view it is attached to clears the text.
 */
package unnamed;

import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.ui.ClearableEditText;

/**
 * Clears the text on {@link ClearableEditText}.
 */
public final class ClearTextClickListener implements View.OnClickListener {
  private ClearableEditText editText;

  public ClearTextClickListener(ClearableEditText editText) {
    this.editText = editText;
  }

  @Override
  public void onClick(View v) {
    editText.clearText();
  }
}
