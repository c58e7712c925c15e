/*
 * Binds either the onboarding flow or the onboarding step through OnboardingBindings, chosen by
 * the name of the class passed to configure. The Context is unused, and other names are ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.OnboardingBindings;

@UsedByReflection
public final class com$google$android$libraries$social$onboarding$impl$OnboardingModule
  implements BinderModule
{
  /**
   * Built on the first call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // The flow is index 0 and the step is index 1.
      classIndexes = new HashMap<>(2);
      classIndexes.put(OnboardingBindings.ONBOARDING_FLOW_CLASS, 0);
      classIndexes.put(OnboardingBindings.ONBOARDING_STEP_CLASS, 1);
    }
    // Example: ONBOARDING_STEP_CLASS gives 1 and runs bindOnboardingStep.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        OnboardingBindings.bindOnboardingFlow(injector);
        return;
      case 1: 
        OnboardingBindings.bindOnboardingStep(injector);
        return;
      default: 
        return;
      }
    }
  }
}
