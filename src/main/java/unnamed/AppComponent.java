/*
 * Combines the ServicesComponent and CronetEngineProvider contracts into one component interface.
 */
package unnamed;

public interface AppComponent extends ServicesComponent, CronetEngineProvider {}
