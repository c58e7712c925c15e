package unnamed;

/**
 * No members; SyncBinding is bound by LocationImplBindings.registerSyncComponent.
 */
public final class NoopSyncBinding implements SyncBinding {
}
