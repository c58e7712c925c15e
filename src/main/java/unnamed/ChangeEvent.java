package unnamed;

/**
 * An event that a Callback receives in onEvent.
 */
public interface ChangeEvent {
}
