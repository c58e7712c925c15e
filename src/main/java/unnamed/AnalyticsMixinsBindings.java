package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.analytics.mixins.AnalyticsMixinsModule.
 */
public final class AnalyticsMixinsBindings {

  public static final String ACTIVITY_MIXIN_CLASS = "AnalyticsMixinsBindings.ACTIVITY_MIXIN_CLASS";
  public static final String FRAGMENT_MIXIN_CLASS = "AnalyticsMixinsBindings.FRAGMENT_MIXIN_CLASS";

  public static void bindActivityMixin(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindFragmentMixin(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
