/*
 * Base for feedback API factories, giving subclasses one DefaultClientRegistry per factory
 * instance to share among the APIs they create.
 */
package unnamed;

public abstract class BaseFeedbackApiFactory
        implements FeedbackApiFactory {

    DefaultClientRegistry clientRegistry = new DefaultClientRegistry();
}
