package unnamed;

/**
 * Implements AuthIndexBase, which LocationImplBindings registers under pushComponentName.
 */
public final class DefaultAuthIndex implements IndexSource<Object>, AuthIndexBase<Object> {
    @Override
    public awx getApi() {
        return bsh.a;
    }
}
