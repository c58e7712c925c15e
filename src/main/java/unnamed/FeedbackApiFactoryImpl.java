/*
 * Creates a new FeedbackApiImpl per call, all sharing this factory's single client registry.
 */
package unnamed;

public final class FeedbackApiFactoryImpl extends BaseFeedbackApiFactory {

    @Override
    public FeedbackApi create(final ApiClient apiClient) {
        return new FeedbackApiImpl(apiClient, clientRegistry);
    }
}
