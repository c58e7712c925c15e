package unnamed;

/**
 * Default map binding of the people client; ComponentRegistrarB binds DefaultMapBinding under it.
 */
public interface MapBindingBase {
}
