package unnamed;

/**
 * A {@link ScopeToken} that captures to itself and is always active.
 */
final class NoOpScopeToken implements ScopeToken {
	/**
	 * Eager-singleton instance of this class.
	 */
	static final ScopeToken INSTANCE = new NoOpScopeToken();

	/**
	 * The private constructor keeps INSTANCE the only object; capture returns it unchanged.
	 */
	private NoOpScopeToken() {}

	@Override
	public ScopeToken capture() {
		return this;
	}

	@Override
	public boolean isActive() {
		return true;
	}
}
