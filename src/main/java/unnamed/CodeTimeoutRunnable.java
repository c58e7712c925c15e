package unnamed;

final class CodeTimeoutRunnable implements Runnable {
  private SmsCodeFragment owner;

  CodeTimeoutRunnable(SmsCodeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // The timeout elapsed, so stop waiting for a code by SMS.
    owner.unregisterSmsReceiver();
    // Clear any old finish or reachability tasks
    ConvoEventSink taskManager = owner.taskManager;
    taskManager.cancel("FinishVerificationTask");
    taskManager.cancel("UpdateAppR10yTask");
    // Switch back to showing links again
    owner.showProgress(false);
  }
}
