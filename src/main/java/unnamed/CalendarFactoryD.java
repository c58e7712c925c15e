package unnamed;

final class CalendarFactoryD implements ResultConverter<ResultBase, ApiOptions> {
    @Override
    public ResultBase convert(ApiOptions apiOptions) {
        // Returns a new CalendarCallbackD per call, typed only as ResultBase.
        return new CalendarCallbackD(apiOptions);
    }
}
