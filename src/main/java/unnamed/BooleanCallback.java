package unnamed;

/**
 * Callback that reports a single true or false state.
 */
public interface BooleanCallback {
  /**
   * Notifies of a state change.
   *
   * @param state the new state
   */
  void onStateChanged(boolean state);
}
