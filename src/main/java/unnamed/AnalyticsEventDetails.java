package unnamed;

/** The category and action number of an {@link AnalyticsEvent2} constant. */
final class AnalyticsEventDetails {

  String category;
  Integer action;
}
