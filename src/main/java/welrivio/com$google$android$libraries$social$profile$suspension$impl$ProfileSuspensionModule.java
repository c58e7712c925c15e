/*
 * Picks one of four ProfileSuspensionBindings binders from the requested class name. Only the
 * suspension store binder at index 2 receives the Context; the checker, handler and dialog binders
 * get just the injector. Unknown names are ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.ProfileSuspensionBindings;

@UsedByReflection
public final class com$google$android$libraries$social$profile$suspension$impl$ProfileSuspensionModule
  implements BinderModule
{
  /**
   * Filled lazily and reused across calls on this instance.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Four puts, indices 0 to 3, in the same order as the cases.
      classIndexes = new HashMap<>(4);
      classIndexes.put(ProfileSuspensionBindings.SUSPENSION_CHECKER_CLASS, 0);
      classIndexes.put(ProfileSuspensionBindings.SUSPENSION_HANDLER_CLASS, 1);
      classIndexes.put(ProfileSuspensionBindings.SUSPENSION_STORE_CLASS, 2);
      classIndexes.put(ProfileSuspensionBindings.SUSPENSION_DIALOG_CLASS, 3);
    }
    // Example: SUSPENSION_DIALOG_CLASS yields 3, which runs bindSuspensionDialog.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ProfileSuspensionBindings.bindSuspensionChecker(injector);
        return;
      case 1: 
        ProfileSuspensionBindings.bindSuspensionHandler(injector);
        return;
      case 2: 
        ProfileSuspensionBindings.bindSuspensionStore(context, injector);
        return;
      case 3: 
        ProfileSuspensionBindings.bindSuspensionDialog(injector);
        return;
      // No mapped index reaches here.
      default: 
        return;
      }
    }
  }
}
