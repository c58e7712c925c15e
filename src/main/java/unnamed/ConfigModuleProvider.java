/*
 * Supplies the module list, a new single ConfigModule on each call.
 */
package unnamed;

final class ConfigModuleProvider {
    public Module[] getModules() {
        return new Module[]{ new ConfigModule() };
    }
}
