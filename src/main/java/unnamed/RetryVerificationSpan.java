/*
 * Link span that sends the user back from the SMS code screen to the previous screen.
 */
package unnamed;

import android.view.View;

final class RetryVerificationSpan extends LinkSpan {
  private SmsCodeFragment owner;

  RetryVerificationSpan(SmsCodeFragment owner) {
    super(owner, (byte) 0);
    this.owner = owner;
  }

  @Override
  public void onClick(View widget) {
    // Has the same effect as pressing Back, which leaves the code screen.
    owner.getActivity().onBackPressed();
  }
}
