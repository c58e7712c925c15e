package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.activitytransition.ActivityTransitionModule.
 */
public final class ActivityTransitionBindings {

  public static final String TRANSITION_CLASS = "ActivityTransitionBindings.TRANSITION_CLASS";

  public static void bindTransition(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
