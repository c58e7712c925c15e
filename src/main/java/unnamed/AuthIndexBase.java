package unnamed;

/**
 * Adds no methods; LocationImplBindings binds it under pushComponentName.
 */
public interface AuthIndexBase<O extends Object> extends ApiSpec<O> {
}
