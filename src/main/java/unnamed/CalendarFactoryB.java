package unnamed;

final class CalendarFactoryB implements ResultConverter<ResultBase, ApiOptions> {
    @Override
    public ResultBase convert(ApiOptions apiOptions) {
        // Returns a new CalendarCallbackB per call, typed only as ResultBase.
        return new CalendarCallbackB(apiOptions);
    }
}
