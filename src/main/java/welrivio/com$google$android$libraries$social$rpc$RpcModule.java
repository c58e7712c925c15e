/*
 * Dispatches configure by class name to three RpcBindings binders. The client and executor binders
 * take the Context and the injector; the listener binder takes only the injector. Other names are
 * ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.RpcBindings;

@UsedByReflection
public final class com$google$android$libraries$social$rpc$RpcModule
  implements BinderModule
{
  /**
   * Created lazily on the first call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Indices 0 to 2 follow the put order and match the cases.
      classIndexes = new HashMap<>(3);
      classIndexes.put(RpcBindings.RPC_CLIENT_CLASS, 0);
      classIndexes.put(RpcBindings.RPC_EXECUTOR_CLASS, 1);
      classIndexes.put(RpcBindings.RPC_LISTENER_CLASS, 2);
    }
    // Example: RPC_EXECUTOR_CLASS yields 1 and runs bindRpcExecutor.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        RpcBindings.bindRpcClient(context, injector);
        return;
      case 1: 
        RpcBindings.bindRpcExecutor(context, injector);
        return;
      case 2: 
        RpcBindings.bindRpcListener(injector);
        return;
      default: 
        return;
      }
    }
  }
}
