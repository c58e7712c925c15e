package unnamed;

/**
 * Lists the modules that ModuleRegistry2 binds, here SocialModule alone.
 */
final class SocialModuleList {
    public Module[] getProviders() {
        Module[] providers = { new SocialModule() };
        return providers;
    }
}
