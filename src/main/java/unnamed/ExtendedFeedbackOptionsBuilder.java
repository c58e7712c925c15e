/*
 * Feedback options builder whose inherited setters and build both go to an ExtendedOptionsBuilder
 * instead of the plain OptionsBuilder.
 */
package unnamed;

public final class ExtendedFeedbackOptionsBuilder
        extends  FeedbackOptionsBuilderImpl implements FeedbackOptionsBuilder, ExtendedBuilder {

    private ExtendedOptionsBuilder extendedBuilder = new ExtendedOptionsBuilder();

	public ExtendedFeedbackOptionsBuilder() {
		super();
		// The field initializer has already run after super(), so extendedBuilder is non-null when
		// swapped in.
		builder = extendedBuilder;
	}

	@Override
    public FeedbackRequest build() {
        return new FeedbackOptionsHolder(extendedBuilder.build());
    }
}
