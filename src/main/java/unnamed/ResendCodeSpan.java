package unnamed;

import android.view.View;

final class ResendCodeSpan extends LinkSpan {
  private SmsCodeFragment owner;

  ResendCodeSpan(SmsCodeFragment owner) {
    super(owner, (byte) 0);
    this.owner = owner;
  }

  @Override
  public void onClick(View widget) {
    // If the code resend started and timed out, the user could
    // wait a long time with no recent listener. So, register a
    // new receiver each time the user asks to resend a code.
    owner.registerSmsReceiver();
    // Initiate a resend of the code
    owner.taskManager.submit(new StartVerificationTask(owner.getAccountId(), owner.phone));
  }
}
