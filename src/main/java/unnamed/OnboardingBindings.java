package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.onboarding.impl.OnboardingModule.
 */
public final class OnboardingBindings {

  public static final String ONBOARDING_FLOW_CLASS = "OnboardingBindings.ONBOARDING_FLOW_CLASS";
  public static final String ONBOARDING_STEP_CLASS = "OnboardingBindings.ONBOARDING_STEP_CLASS";

  public static void bindOnboardingFlow(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindOnboardingStep(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
