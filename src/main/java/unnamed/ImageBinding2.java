package unnamed;

/**
 * Second image loading binding of the people client; ComponentRegistrarB binds NoopImageBinding2 under it.
 */
public interface ImageBinding2 {
}
