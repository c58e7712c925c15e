package unnamed;

/**
 * A result handed to the app's callbacks in place of a Play services result.
 */
public interface ResultBase {
}
