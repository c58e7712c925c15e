package unnamed;

public final class DefaultSearchIndex implements IndexBase<Object>, IndexSource<Object> {

    /**
     * Package-private constructor, so only same-package code such as DefaultSearchBinding creates
     * it.
     */
    DefaultSearchIndex() {
    }

    @Override
    public awx<bqw> getApi() {
        return bqv.a;
    }
}
