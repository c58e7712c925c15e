package unnamed;

/**
 * Implements AuthIndexBase, which LocationImplBindings registers under pushComponentName.
 */
public final class DefaultAuthIndex implements ApiProvider<Object>, AuthIndexBase<Object> {
    @Override
    public Api getApi() {
        return LocationServices.API;
    }
}
