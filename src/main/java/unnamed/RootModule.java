package unnamed;

import android.content.Context;

/**
 * The application's own module: installs its bindings into the root injector once, when
 * {@link InjectorFactory} builds that injector.
 */
public interface RootModule {

  void install(Context context, Injector injector);
}
