/*
 * Creates a FeedbackApi bound to the given ApiClient.
 */
package unnamed;

public interface FeedbackApiFactory {

    FeedbackApi create(final ApiClient apiClient);
}
