/*
 * Fragment modules are registered under Module and activity modules under ComponentModule,
 * matching the two public name constants.
 */
package unnamed;

/**
 * Registers the built-in module lists with an {@link Injector}.
 */
@SuppressWarnings( { "unused", "WeakerAccess" } )
public final class ModuleRegistrar {

	public static final String fragmentRegistrarName = Module.class.getName();
	public static final String activityRegistrarName = ComponentModule.class.getName();

	private static ModuleProvider provider;

	public static void registerFragmentModules( Injector injector ) {
		// One provider is created lazily and reused, but each call still gets new module
		// instances.
		if ( provider == null ) provider = new ModuleProvider();
		injector.register( Module.class, provider.getFragmentComponents() );
	}

	public static void registerActivityModules( Injector injector ) {
		if ( provider == null ) provider = new ModuleProvider();
		injector.register( ComponentModule.class, provider.getActivityComponents() );
	}
}
