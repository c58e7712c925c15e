/*
 * Handles the block dialog's confirm button. It tracks the click with the button and dialog
 * element types, dismisses the dialog, then passes the stored id and display name to the host's
 * block listener.
 */
package unnamed;

import android.content.DialogInterface;

final class BlockClickListener implements DialogInterface.OnClickListener{
  private BlockUserDialogFragment fragment;
  private String gaiaId;
  private String displayName;

  BlockClickListener(BlockUserDialogFragment fragment, String gaiaId, String displayName){
    this.fragment = fragment;
    this.gaiaId = gaiaId;
    this.displayName = displayName;
  }

  @Override
  public void onClick(DialogInterface dialog, int which){
    ElementParams elementParams = new ElementParams()
        .withElement(BlockUserDialogFragment.blockedTitleStyle)
        .withElement(BlockUserDialogFragment.blockedCancelStyle);
    ElementTracker.track(fragment.element, 4, elementParams);

    dialog.dismiss();
    fragment.listener.onBlockUser(gaiaId, displayName);
  }
}
