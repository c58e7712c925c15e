package unnamed;

/**
 * A {@link PauseHandler} under the name its implementors use.
 */
public interface PauseListener extends PauseHandler {
}
