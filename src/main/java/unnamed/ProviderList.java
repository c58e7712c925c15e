package unnamed;

/**
 * A registry of the available providers.
 */
public final class ProviderList {
    public Module[] getProviders() {
        // Builds new provider instances on every call.
        return new Module[] {
            new ProfileApiProvider(),
            new FriendRequestApiProvider(),
        };
    }
}
