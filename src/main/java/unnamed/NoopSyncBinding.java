package unnamed;

/**
 * No members; SyncBinding is bound by ComponentRegistrar.registerSyncComponent.
 */
public final class NoopSyncBinding implements SyncBinding {
}
