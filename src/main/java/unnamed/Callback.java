package unnamed;

/**
 * Callback that receives change events.
 */
interface Callback {
  /**
   * Receives each ChangeEvent; there is no return value or error path.
   */
  void onEvent(ChangeEvent event);
}
