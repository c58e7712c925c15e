package unnamed;

import android.view.View;

final class SubmitCodeClickListener implements
    View.OnClickListener {
  private SmsCodeFragment owner;

  SubmitCodeClickListener(SmsCodeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // Disable submit button while sending code
    MainFragment.setEnabledWithAlpha(owner.submitButton, false);
    // Send the code the user typed
    owner.submitCode(owner.codeInput.getText().toString());
  }
}
