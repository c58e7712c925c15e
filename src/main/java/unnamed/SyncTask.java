package unnamed;

import android.accounts.Account;

/**
 * Runs the experiments sync for one account on the adapter's worker thread, counting into the
 * shared stats.
 */
final class SyncTask implements Runnable {
  private HallwaySyncAdapter adapter;
  private Account account;
  private SyncStats stats;

  SyncTask(HallwaySyncAdapter adapter, Account account, SyncStats stats) {
    this.adapter = adapter;
    this.account = account;
    this.stats = stats;
  }

  @Override
  public void run() {
    adapter.syncExperiments(account, stats);
  }
}
