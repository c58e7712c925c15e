package unnamed;

final class ModuleProvider2 {
    public Module[] getModules() {
        // Returns a new array on each call, holding only ConfigModule.
        return new Module[]{ new ConfigModule() };
    }
}
