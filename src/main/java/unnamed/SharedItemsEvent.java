package unnamed;

/**
 * An analytics entry used to log sharing events.
 */
public final class SharedItemsEvent extends ShareEventBase {
  /**
   * Gets the media ids from this event.
   */
  public Long[] getMediaIds() {
    // Both getters return null, not empty arrays, so callers must check for null.
    return null;
  }

  /**
   * Gets the items from this event.
   */
  public Entry[] getItems() {
    return null;
  }
}
