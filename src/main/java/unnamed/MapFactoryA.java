package unnamed;

final class MapFactoryA implements ResultConverter<Callback, ApiOptions> {
    @Override
    public Callback convert(ApiOptions apiOptions) {
        // Ignores the options and returns a new plain DefaultResult each call.
        return new DefaultResult();
    }
}
