package unnamed;

public final class DefaultSearchBinding implements SearchBinding {
    /**
     * SearchBinding implementation; LocationImplBindings's locationComponentName names
     * SearchBinding.
     */
    public DefaultSearchBinding() {
        new DefaultSearchIndex();
    }
}
