/*
 * Builds a fresh single-module array on each call, with one method per host kind.
 */
package unnamed;

public final class ModuleProvider {
	public ComponentModule[] getActivityComponents() {
		return new ComponentModule[]{new ActiveStateModule()};
	}

	public Module[] getFragmentComponents() {
		return new Module[]{new ActiveStateModule()};
	}
}
