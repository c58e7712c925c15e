/*
 * Runs the owner's background work at background thread priority, then passes its result through
 * the owner's finish and returns that.
 */
package unnamed;

import android.os.Process;

final class PriorityCallable extends WorkerCallable {
  private BackgroundTask owner;

  PriorityCallable(BackgroundTask owner) {
    this.owner = owner;
  }

  @Override
  public Object call() {
    owner.cancelled.set(true);
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    return owner.finish(owner.doInBackground());
  }
}
