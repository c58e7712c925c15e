package unnamed;

/**
 * A built feedback report, as FeedbackApi.submit takes it.
 */
public interface FeedbackRequest {
}
