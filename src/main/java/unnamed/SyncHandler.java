package unnamed;

/** A handler that the app's sync service holds for its syncs; ServiceRegistrar binds them. */
public interface SyncHandler {
}
