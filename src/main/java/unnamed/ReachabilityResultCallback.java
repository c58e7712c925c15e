package unnamed;

import android.view.View;

final class ReachabilityResultCallback implements
    ResultCallback {
  private SmsCodeFragment owner;

  ReachabilityResultCallback(SmsCodeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(TaskResult result) {
    if (owner.handleError(result))
      return;
    // The user is reachable, so stop the progress and notify the listener.
    owner.progressBar.setVisibility(View.GONE);
    owner.timeoutListener.onTimeout();
  }
}
