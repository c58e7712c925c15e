package unnamed;

/**
 * The AnalyticsBinding that ApiModuleFactory creates.
 */
public interface ApiModule extends AnalyticsBinding {
}
