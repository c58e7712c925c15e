package unnamed;

final class CalendarFactoryB implements ResultConverter<Callback, ApiOptions> {
    @Override
    public Callback convert(ApiOptions apiOptions) {
        // Returns a new CalendarCallbackB per call, typed only as Callback.
        return new CalendarCallbackB(apiOptions);
    }
}
