/*
 * Creates an ActiveStateObserver tied to the given lifecycle host, for an activity or a fragment,
 * and registers it in the injector under its class. getComponentClass reports that same class.
 */
package unnamed;

import android.app.Activity;

final class ActiveStateModule implements Module, ComponentModule {
	@Override
	public void registerForActivity( Activity act, LifecycleDispatcher host, Injector injector ) {
		injector.register( ActiveStateObserver.class, new ActiveStateObserver( host ) );
	}
	@Override
	public void registerForFragment( HostFragment fragment, LifecycleDispatcher host, Injector injector ) {
		injector.register( ActiveStateObserver.class, new ActiveStateObserver( host, (byte) 0 ) );
	}
	@Override
	public Class getComponentClass() {
		return ActiveStateObserver.class;
	}
}
