package unnamed;

/**
 * The base of the analytics events that log shared items.
 */
public abstract class ShareEventBase implements AnalyticsEvent {}
