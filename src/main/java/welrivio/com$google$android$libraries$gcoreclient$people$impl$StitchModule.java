/*
 * Picks one of thirteen ComponentRegistrarB registration methods from the name of the class given
 * to configure. The profile component, image component and URI resolver cases get the Context as
 * well as the injector; the other ten take only the injector. Unknown names bind nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.ComponentRegistrarB;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$people$impl$StitchModule
  implements BinderModule
{
  /**
   * Name to index, built lazily and kept for the life of the instance.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Thirteen entries for indices 0 to 12.
      classIndexes = new HashMap<>(13);
      // Several constants share a stem such as map, image or profile, but each has its own index
      // and case; the keys must be distinct strings for every case to be reachable.
      classIndexes.put(ComponentRegistrarB.profileComponentName, 0);
      classIndexes.put(ComponentRegistrarB.mapComponentName, 1);
      classIndexes.put(ComponentRegistrarB.imageComponentName, 2);
      classIndexes.put(ComponentRegistrarB.profileDefaultName, 3);
      classIndexes.put(ComponentRegistrarB.calendarComponentName, 4);
      classIndexes.put(ComponentRegistrarB.calendarComponentBName, 5);
      classIndexes.put(ComponentRegistrarB.contactsComponentName, 6);
      classIndexes.put(ComponentRegistrarB.mapNoopName, 7);
      classIndexes.put(ComponentRegistrarB.imageNoopName, 8);
      classIndexes.put(ComponentRegistrarB.imageComponentBName, 9);
      classIndexes.put(ComponentRegistrarB.mapDefaultName, 10);
      classIndexes.put(ComponentRegistrarB.uriResolverName, 11);
      classIndexes.put(ComponentRegistrarB.imageDefaultName, 12);
    }
    // Example: imageNoopName maps to 8, so registerImageNoop runs and the method returns.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        // Among the profile-related cases, only this call sees the Context; registerProfileDefault
        // at case 3 does not.
        ComponentRegistrarB.registerProfileComponent(context, injector);
        return;
      case 1: 
        ComponentRegistrarB.registerMapComponent(injector);
        return;
      case 2: 
        ComponentRegistrarB.registerImageComponent(context, injector);
        return;
      case 3: 
        ComponentRegistrarB.registerProfileDefault(injector);
        return;
      case 4: 
        ComponentRegistrarB.registerCalendarComponent(injector);
        return;
      case 5: 
        ComponentRegistrarB.registerCalendarComponentB(injector);
        return;
      case 6: 
        ComponentRegistrarB.registerContactsComponent(injector);
        return;
      case 7: 
        ComponentRegistrarB.registerMapNoop(injector);
        return;
      case 8: 
        ComponentRegistrarB.registerImageNoop(injector);
        return;
      case 9: 
        ComponentRegistrarB.registerImageComponentB(injector);
        return;
      case 10: 
        ComponentRegistrarB.registerMapDefault(injector);
        return;
      case 11: 
        ComponentRegistrarB.registerUriResolver(context, injector);
        return;
      case 12: 
        ComponentRegistrarB.registerImageDefault(injector);
        return;
      // Unreachable while every index put above has a case.
      default: 
        return;
      }
    }
  }
}
