package unnamed;

final class CalendarFactoryD implements ResultConverter<Callback, ApiOptions> {
    @Override
    public Callback convert(ApiOptions apiOptions) {
        // Returns a new CalendarCallbackD per call, typed only as Callback.
        return new CalendarCallbackD(apiOptions);
    }
}
