package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.analytics.impl.AnalyticsModule.
 */
public final class AnalyticsBindings {

  public static final String ANALYTICS_CLASS = "AnalyticsBindings.ANALYTICS_CLASS";

  public static void bindAnalytics(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
