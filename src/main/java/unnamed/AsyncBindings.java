package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.async.AsyncModule.
 */
public final class AsyncBindings {

  public static final String EXECUTOR_CLASS = "AsyncBindings.EXECUTOR_CLASS";
  public static final String TASK_MANAGER_CLASS = ConvoEventSink.class.getName();
  public static final String TASK_SERVICE_CLASS = "AsyncBindings.TASK_SERVICE_CLASS";
  public static final String HANDLER_CLASS = "AsyncBindings.HANDLER_CLASS";
  public static final String TASK_QUEUE_CLASS = "AsyncBindings.TASK_QUEUE_CLASS";

  public static void bindExecutor(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindTaskManager(Context context, Injector injector) {
    // Each activity binds its own ConvoEventSink, so that task results reach that activity only.
  }

  public static void bindTaskService(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindHandler(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindTaskQueue(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
