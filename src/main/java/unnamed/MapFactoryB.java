package unnamed;

final class MapFactoryB implements ResultConverter<Callback, ApiOptions> {
    @Override
    public Callback convert(ApiOptions apiOptions) {
        // Like MapFactoryA, returns a new DefaultResult whatever the options hold.
        return new DefaultResult();
    }
}
