/*
 * Creates a fresh feedback API factory, plain builder, extended builder or result-source factory
 * on each call; FeedbackRegistrar uses it to fill the injector.
 */
package unnamed;

public final class FeedbackFactory {

    public FeedbackApiFactory createApiFactory() {
        return new FeedbackApiFactoryImpl();
    }

    public FeedbackOptionsBuilder createBuilder() {
        return new FeedbackOptionsBuilderImpl();
    }

    public ExtendedBuilder createExtendedBuilder() {
        return new ExtendedFeedbackOptionsBuilder();
    }

    public ApiResultSourceFactory createSource() {
        return new DefaultResultSourceFactory();
    }
}
