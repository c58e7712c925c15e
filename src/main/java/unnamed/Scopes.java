package unnamed;

/**
 * The scope that work on the current thread runs in; null when none is set.
 */
final class Scopes {

  private static final ThreadLocal<ScopeToken> current = new ThreadLocal<>();

  static ScopeToken current() {
    return current.get();
  }

  static void setCurrent(ScopeToken scope) {
    current.set(scope);
  }

  static void reset() {
    current.remove();
  }
}
