package unnamed;

/** Makes the sync step of one kind of account data; bound as a multibinding. */
public interface SyncProvider {
    /** {@link SyncPriority#PRIMARY} steps run before {@link SyncPriority#SECONDARY} ones. */
    int getPriority();

    /**
     * Returns the step for the account, or null when it has nothing to sync.
     *
     * @param full whether the sync covers all of the account's data
     */
    SyncStep createSyncStep(ProfileInfo profileInfo, boolean full);
}
