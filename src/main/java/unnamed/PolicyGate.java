package unnamed;

/** Abstraction of API to determine policy allowance and restrictions. */
public interface PolicyGate {
  /**
   * Both sync providers require this before they create any step.
   */
  boolean isAllowed();
  boolean isManaged();
}
