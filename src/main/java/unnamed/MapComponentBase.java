package unnamed;

/**
 * The map component of the people client; ComponentRegistrarB binds MapComponent under it.
 */
public interface MapComponentBase {
}
