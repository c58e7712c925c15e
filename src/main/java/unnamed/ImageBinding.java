package unnamed;

/**
 * Image loading of the people client; ComponentRegistrarB binds NoopImageBinding under it.
 */
public interface ImageBinding {
}
