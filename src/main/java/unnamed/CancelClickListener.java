package unnamed;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener{
  @Override
  public void onClick(DialogInterface dialog, int which){
    // Cancels rather than just dismissing, so cancel handling runs too.
    dialog.cancel();
  }
}
