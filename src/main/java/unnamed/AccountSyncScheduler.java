package unnamed;

/** Schedules a sync of an account's app data. */
public interface AccountSyncScheduler {
    void scheduleSync(int accountId);
}
