package unnamed;

/**
 * A {@link BackPressHandler} under the name its implementors use.
 */
public interface BackPressListener extends BackPressHandler {
}
