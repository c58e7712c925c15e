/*
 * An Application that acts as its own injector and component provider. getInjector asks an
 * InjectorFactory configured with a NetworkModuleConfig for an injector, and getComponent
 * delegates to a LazyComponentHolder.
 */
package com.google.social.android.experimental.adventurelabs.hallway;

import unnamed.ComponentHolder;
import unnamed.Injector;
import unnamed.InjectorFactory;
import unnamed.InjectorProvider;
import unnamed.LazyComponentHolder;
import unnamed.NetworkModuleConfig;

public class Application extends android.app.Application implements InjectorProvider, ComponentHolder<Object>{

	private InjectorFactory component = new InjectorFactory(new NetworkModuleConfig());
	private final LazyComponentHolder injector = new LazyComponentHolder();

	@Override
	public Injector getInjector() {
		// Calls create on every request; nothing is cached in this class.
		return this.component.create(this);
	}

	@Override
	public Object getComponent() {
		return this.injector.getComponent(this);
	}
}
