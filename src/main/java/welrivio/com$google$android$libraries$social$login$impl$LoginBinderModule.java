/*
 * Maps seven login class names to LoginBinderBindings binders and runs the one matching the class
 * passed to configure. Each of the seven calls receives both the Context and the injector. The map
 * is built on the first call and kept by the instance.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.LoginBinderBindings;

@UsedByReflection
public final class com$google$android$libraries$social$login$impl$LoginBinderModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Seven entries, numbered 0 to 6 in the order the cases expect.
      classIndexes = new HashMap<>(7);
      // A duplicate key string would let the later put win and leave the earlier case unused.
      classIndexes.put(LoginBinderBindings.LOGIN_MANAGER_CLASS, 0);
      classIndexes.put(LoginBinderBindings.LOGIN_HANDLER_CLASS, 1);
      classIndexes.put(LoginBinderBindings.LOGIN_LISTENER_CLASS, 2);
      classIndexes.put(LoginBinderBindings.LOGIN_REQUEST_CLASS, 3);
      classIndexes.put(LoginBinderBindings.LOGIN_STORE_CLASS, 4);
      classIndexes.put(LoginBinderBindings.LOGIN_FLOW_CLASS, 5);
      classIndexes.put(LoginBinderBindings.LOGIN_UI_CLASS, 6);
    }
    // Example: LOGIN_FLOW_CLASS maps to 5, which runs bindLoginFlow.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        LoginBinderBindings.bindLoginManager(context, injector);
        return;
      case 1: 
        LoginBinderBindings.bindLoginHandler(context, injector);
        return;
      case 2: 
        LoginBinderBindings.bindLoginListener(context, injector);
        return;
      case 3: 
        LoginBinderBindings.bindLoginRequest(context, injector);
        return;
      case 4: 
        LoginBinderBindings.bindLoginStore(context, injector);
        return;
      case 5: 
        LoginBinderBindings.bindLoginFlow(context, injector);
        return;
      case 6: 
        LoginBinderBindings.bindLoginUi(context, injector);
        return;
      // Unreachable for any name put above.
      default: 
        return;
      }
    }
  }
}
