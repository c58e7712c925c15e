/*
 * Routes configure requests for seven GCM-related class names to GcmRegistrar. Four of the
 * registrar methods need the Context and three take only the injector. Names outside the map leave
 * the injector untouched.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.GcmRegistrar;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$gcm$impl$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Seven entries, indexed 0 to 6 in insertion order; the order only fixes which case label
      // each name reaches.
      classIndexes = new HashMap<>(7);
      classIndexes.put(GcmRegistrar.INSTANCE_ID_SENDER_CLASS, 0);
      classIndexes.put(GcmRegistrar.TERTIARY_PROVIDER_CLASS, 1);
      classIndexes.put(GcmRegistrar.TOKEN_PROVIDER_CLASS, 2);
      classIndexes.put(GcmRegistrar.INTENT_HELPER_CLASS, 3);
      classIndexes.put(GcmRegistrar.SECONDARY_PROVIDER_CLASS, 4);
      classIndexes.put(GcmRegistrar.INSTANCE_ID_PROVIDER_CLASS, 5);
      classIndexes.put(GcmRegistrar.FALLBACK_PROVIDER_CLASS, 6);
    }
    // The lookup uses the binary name from getName(), so a nested class only matches a constant
    // written in the Outer$Inner form.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        GcmRegistrar.registerInstanceIdSender(context, injector);
        return;
      case 1: 
        GcmRegistrar.registerTertiaryProvider(injector);
        return;
      case 2: 
        GcmRegistrar.registerTokenProvider(injector);
        return;
      case 3: 
        GcmRegistrar.registerIntentHelper(context, injector);
        return;
      case 4: 
        GcmRegistrar.registerSecondaryProvider(injector);
        return;
      case 5: 
        GcmRegistrar.registerInstanceIdProvider(context, injector);
        return;
      // Case 6 runs registerFallbackProvider with the Context, as cases 0, 3 and 5 do.
      case 6: 
        GcmRegistrar.registerFallbackProvider(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
