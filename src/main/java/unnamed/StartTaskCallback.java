/*
 * Passes StartVerificationTask results on to SmsCodeFragment.onStartResult.
 */
package unnamed;

final class StartTaskCallback implements
    ResultCallback {
  private SmsCodeFragment owner;

  StartTaskCallback(SmsCodeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(TaskResult result) {
    owner.onStartResult(result);
  }
}
