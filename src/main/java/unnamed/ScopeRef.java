package unnamed;

/**
 * Holds a {@link ScopeToken} captured from the current scope.
 *
 * @see RunnerWrapper
 */
public final class ScopeRef {

    /**
     * Grabs references to the scope active in the calling thread.
     */
    public static ScopeRef captureCurrent() {
        // Stores whatever Scopes.current() returns, and toString also covers a null token.
        return new ScopeRef(Scopes.current());
    }

    /**
     * If {@code scopeRef} is non-null, returns a wrap of {@code work} which runs with
     * {@code scopeRef}'s scope; otherwise, returns {@code work}.
     */
    public static Runnable wrapIfPresent(ScopeRef scopeRef, Runnable work
    ) {
        // A null scopeRef returns the same work object, unwrapped. Otherwise a new runnable is
        // built on every call, using the token exactly as it was captured.
        if (scopeRef != null) {
            return Runnables.wrapWithScope(scopeRef.getScope(), work);
        }
        return work;
    }

    private final ScopeToken scope;

    private ScopeRef(ScopeToken scope) {
        this.scope = scope;
    }

    /**
     * Returns the captured scope token.
     */
    public ScopeToken getScope() {
        return scope;
    }

    @Override
    public String toString() {
        // Prints "null ref" when no token was captured; otherwise uses the token's own text.
        if (scope == null) {
            return "null ref";
        }
        return scope.toString();
    }
}
