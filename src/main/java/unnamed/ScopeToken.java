package unnamed;

/**
 * Opaque handle to a scope in which code is being executed.
 */
interface ScopeToken {

	/**
	 * Returns a token for the scope of this token.
	 */
	ScopeToken capture();

	/**
	 * True if the scope of this token is active.
	 */
	boolean isActive();
}
