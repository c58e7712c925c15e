package unnamed;

import android.view.View;

final class StartVerificationClickListener implements
    View.OnClickListener {
  private PhoneVerificationFragment owner;

  StartVerificationClickListener(PhoneVerificationFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // Disable continue button while sending verification
    MainFragment.setEnabledWithAlpha(owner.continueButton, false);
    // Send a request to the server to start verification
    owner.binder.get(ConvoEventSink.class).submit(
        new StartVerificationTask(owner.getAccountId(),
            owner.validatedPhone));
  }
}
