package unnamed;

final class ImageFactoryA implements ResultConverter<Callback, ApiOptions> {
    @Override
    public Callback convert(ApiOptions apiOptions) {
        // Ignores the options; each call returns a new plain DefaultResult.
        return new DefaultResult();
    }
}
