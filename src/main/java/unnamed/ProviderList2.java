package unnamed;

/**
 * Lists the modules that ModuleRegistry2 binds, here SocialModule alone.
 */
final class ProviderList2 {
    public Module[] getProviders() {
        Module[] providers = { new SocialModule() };
        return providers;
    }
}
