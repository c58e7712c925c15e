/*
 * Stand-in for Google Play services: the feedback report builder of the extended feedback API
 * (FeedbackOptions.Builder's extended form); it builds the same report.
 */
package unnamed;

public final class ExtendedOptionsBuilder extends OptionsBuilder {
}
