package unnamed;

/**
 * The image component of the people client; ComponentRegistrarB binds ImageComponent under it.
 */
public interface ImageComponentBase {
}
