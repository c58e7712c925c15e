package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.rpc.RpcModule.
 */
public final class RpcBindings {

  public static final String RPC_CLIENT_CLASS = "RpcBindings.RPC_CLIENT_CLASS";
  public static final String RPC_EXECUTOR_CLASS = "RpcBindings.RPC_EXECUTOR_CLASS";
  public static final String RPC_LISTENER_CLASS = "RpcBindings.RPC_LISTENER_CLASS";

  public static void bindRpcClient(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindRpcExecutor(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindRpcListener(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
