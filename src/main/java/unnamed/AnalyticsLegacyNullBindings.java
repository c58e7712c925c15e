package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.analyticslegacy.nullimpl.AnalyticsLegacyNullModule.
 */
public final class AnalyticsLegacyNullBindings {

  public static final String LEGACY_ANALYTICS_CLASS = "AnalyticsLegacyNullBindings.LEGACY_ANALYTICS_CLASS";

  public static void bindLegacyAnalytics(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
