package unnamed;

final class CalendarFactoryA implements ResultConverter<ResultBase, ApiOptions> {
    @Override
    public ResultBase convert(ApiOptions apiOptions) {
        // Returns a new CalendarCallbackA per call, typed only as ResultBase.
        return new CalendarCallbackA(apiOptions);
    }
}
