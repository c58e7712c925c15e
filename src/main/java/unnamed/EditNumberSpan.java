package unnamed;

import android.view.View;

final class EditNumberSpan extends LinkSpan {
  private SmsCodeFragment owner;

  EditNumberSpan(SmsCodeFragment owner) {
    super(owner, (byte) 0);
    this.owner = owner;
  }

  @Override
  public void onClick(View widget) {
    // Stop listening for SMS, the user enters the code by hand.
    owner.unregisterSmsReceiver();
    // Hide the links and show the code input.
    owner.changeNumberView.setVisibility(View.GONE);
    owner.resendView.setVisibility(View.GONE);
    owner.titleView.setText(owner.getString(R.string.enter_sms_code_title));
    owner.codeInput.setVisibility(View.VISIBLE);
    owner.submitButton.setVisibility(View.VISIBLE);
    owner.codeInput.requestFocus();
    SoftInputUtil.setSoftInputVisible(owner.getActivity(),
        owner.codeInput, true);
  }
}
