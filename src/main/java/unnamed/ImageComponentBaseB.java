package unnamed;

/**
 * The second image component of the people client; ComponentRegistrarB binds ImageComponentB under it.
 */
public interface ImageComponentBaseB {
}
