package unnamed;

/**
 * Custom callback for FinishVerificationTask.
 */
final class FinishVerificationCallback implements
    ResultCallback {
  private SmsCodeFragment owner;

  FinishVerificationCallback(SmsCodeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(TaskResult result) {
    if (owner.handleError(result))
      return;
    // Update the reachability of the verified user
    ConvoEventSink manager = owner.taskManager;
    manager.submit(new UpdateReachabilityTask(
        owner.getAccountId()));
  }
}
