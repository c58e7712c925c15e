package unnamed;

final class CalendarFactoryA implements ResultConverter<Callback, ApiOptions> {
    @Override
    public Callback convert(ApiOptions apiOptions) {
        // Returns a new CalendarCallbackA per call, typed only as Callback.
        return new CalendarCallbackA(apiOptions);
    }
}
