/*
 * ApiResultSource that also acts as an ApiProvider, always reporting FeedbackServices.API as its
 * API.
 */
package unnamed;

public final class DefaultResultSource
                implements ApiProvider<Object>, ApiResultSource<Object> {
	DefaultResultSource() {}
    @Override
    public Api getApi() {
        return FeedbackServices.API;
    }
}
