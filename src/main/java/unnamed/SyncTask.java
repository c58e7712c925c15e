package unnamed;

import android.accounts.Account;

/**
 * Runs the experiments sync and the sync handlers for one account on the adapter's worker thread,
 * counting into the shared stats.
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
    for (SyncHandler handler : ModuleManager.getAll(adapter.getContext(), SyncHandler.class)) {
      handler.onPerformSync(account, stats);
    }
  }
}
