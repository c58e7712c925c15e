/*
 * Builds the confirmation dialog shown before blocking a contact. newInstance puts the id and
 * display name into the fragment arguments, and onCreateDialog reads them back when building the
 * dialog. onAttach requires the host activity to implement OnBlockUserListener, which
 * BlockClickListener calls when the user confirms. The negative button only cancels the dialog,
 * and onStart recolors the buttons once the dialog exists.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/**
 * Dialog asking the user to confirm blocking a contact.
 */
public final class BlockUserDialogFragment extends BaseDialogFragment {

  static final ElementType blockedTitleStyle = new ElementType(EventTypes.BLOCK_BUTTON);
  static final ElementType blockedCancelStyle = new ElementType(EventTypes.BLOCK_DIALOG);

  OnBlockUserListener listener;

  public static BlockUserDialogFragment newInstance(String gaiaId, String displayName) {
    // Fragment arguments survive fragment recreation, so the id and name are kept there rather
    // than passed in fields.
    Bundle args = new Bundle();
    args.putString("block_gaia_id", gaiaId);
    args.putString("block_display_name", displayName);

    BlockUserDialogFragment fragment = new BlockUserDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // A host that does not implement the listener fails at attach, with a message naming the
      // activity, instead of failing later on the confirm click.
      listener = (OnBlockUserListener) activity;
    } catch (ClassCastException cce) {
      throw new ClassCastException(String.valueOf(activity.toString()) +
          " must implement OnBlockUserListener");
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ElementParams elementParams = new ElementParams().withElement(blockedCancelStyle);
    // Tracks the dialog impression each time the dialog is built.
    ElementTracker.track(element, -1, elementParams);
    View dialogContent = getActivity().getLayoutInflater().inflate(LayoutIds.block_user_dialog, null);
    ((TextView) dialogContent.findViewById(ViewIds.message_text))
        .setText(getString(StringIds.block_message));
    ((TextView) dialogContent.findViewById(ViewIds.link_text))
        .setMovementMethod(LinkMovementMethod.getInstance());

    final String gaiaId = arguments.getString("block_gaia_id");
    String validDisplayName = arguments.getString("block_display_name");

    // A missing name becomes empty, so the title format receives "" rather than the text "null".
    if (validDisplayName == null) {
      validDisplayName = "";
    }

    final String displayName = validDisplayName;

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setView(dialogContent)
        .setTitle(String.format(getString(StringIds.block_title_format), displayName))
        .setPositiveButton(StringIds.block_button,
                           new BlockClickListener(this, gaiaId, displayName))
        .setNegativeButton(android.R.string.cancel,
                           new CancelClickListener());

    return builder.create();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The dialog and its buttons exist by onStart, so the button colors are applied here.
    AlertDialog dialog = (AlertDialog) getDialog();
    DialogButtonColorizer.colorDialogButtons(getActivity(), dialog, ColorIds.dialog_button);
  }
}
