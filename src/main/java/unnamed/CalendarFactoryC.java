package unnamed;

final class CalendarFactoryC implements ResultConverter<ResultBase, ApiOptions> {
    @Override
    public ResultBase convert(ApiOptions apiOptions) {
        // Returns a new CalendarCallbackC per call, typed only as ResultBase.
        return new CalendarCallbackC(apiOptions);
    }
}
