package unnamed;

/**
 * Provides a view's follow state from the configuration value with the given id.
 */
public final class FollowButtonStateProvider {
    final int configId;

    public FollowButtonStateProvider(int configId) {
        this.configId = configId;
    }
}
