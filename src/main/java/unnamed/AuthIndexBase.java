package unnamed;

/**
 * Adds no methods; ComponentRegistrar binds it under pushComponentName.
 */
public interface AuthIndexBase<O extends Object> extends IndexBase<O> {
}
