package unnamed;

/**
 * Lists the modules that SocialModuleRegistry binds, here SocialModule alone.
 */
final class SocialModuleList {
    public Module[] getProviders() {
        Module[] providers = { new SocialModule() };
        return providers;
    }
}
