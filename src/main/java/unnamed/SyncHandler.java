package unnamed;

import android.accounts.Account;

/** Syncs part of an account's data when Android syncs the account; ServiceRegistrar binds them. */
public interface SyncHandler {
    /** Runs on the sync adapter's worker thread, counting failures into the stats. */
    void onPerformSync(Account account, SyncStats stats);
}
