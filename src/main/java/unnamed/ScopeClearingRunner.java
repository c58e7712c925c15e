package unnamed;

final class ScopeClearingRunner implements Runner {

	/**
	 * Makes the no-op token the current scope.
	 */
	@Override
	public void run() {
		// Replaces the current scope without saving the previous one, so nothing here restores it.
		Scopes.setCurrent(NoOpScopeToken.INSTANCE);
	}
}
