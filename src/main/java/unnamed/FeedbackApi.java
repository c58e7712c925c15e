/*
 * Contract for submitting a feedback request and receiving its status as a Transformable result.
 */
package unnamed;

public interface FeedbackApi {

    Transformable<StatusResultValue> submit(final FeedbackRequest feedbackRequest);

    String getName();
}
