/*
 * Shared base for FeedbackApi implementations, holding the client and the callback registry that
 * subclasses use to submit requests.
 */
package unnamed;

abstract class BaseFeedbackApi
        implements FeedbackApi {

    ApiClient clientConfig;
    DefaultClientRegistry options;

    BaseFeedbackApi(final ApiClient clientConfig, final DefaultClientRegistry options) {
        this.clientConfig = clientConfig;
        this.options = options;
    }
}
