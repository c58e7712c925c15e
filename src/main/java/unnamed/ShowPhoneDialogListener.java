package unnamed;

import android.view.View;

final class ShowPhoneDialogListener implements View.OnClickListener {
  private PhoneVerificationFragment owner;

  ShowPhoneDialogListener(PhoneVerificationFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    String region = owner.region;
    PhoneNumberDialog dialog = new PhoneNumberDialog();
    dialog.listener = owner;
    dialog.region = region;
    dialog.show(owner.getFragmentManager(), "PhoneNumberDialog");
  }
}
