package unnamed;

/**
 * Map binding of the people client; ComponentRegistrarB binds NoopMapBinding under it.
 */
public interface MapBinding {
}
