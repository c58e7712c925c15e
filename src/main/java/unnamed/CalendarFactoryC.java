package unnamed;

final class CalendarFactoryC implements ResultConverter<Callback, ApiOptions> {
    @Override
    public Callback convert(ApiOptions apiOptions) {
        // Returns a new CalendarCallbackC per call, typed only as Callback.
        return new CalendarCallbackC(apiOptions);
    }
}
