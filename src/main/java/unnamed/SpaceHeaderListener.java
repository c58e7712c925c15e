package unnamed;

/**
 * A space header, as its controller and listeners see it.
 */
public interface SpaceHeaderListener {
}
