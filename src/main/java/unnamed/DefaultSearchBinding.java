package unnamed;

public final class DefaultSearchBinding implements SearchBinding {
    /**
     * SearchBinding implementation; ComponentRegistrar's locationComponentName names
     * SearchBinding.
     */
    public DefaultSearchBinding() {
        new DefaultSearchIndex();
    }
}
