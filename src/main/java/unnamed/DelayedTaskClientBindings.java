package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.delayedtaskclient.StitchModule.
 */
public final class DelayedTaskClientBindings {

  public static final String TASK_SCHEDULER_CLASS = "DelayedTaskClientBindings.TASK_SCHEDULER_CLASS";
  public static final String TASK_CLIENT_CLASS = "DelayedTaskClientBindings.TASK_CLIENT_CLASS";

  public static void bindTaskScheduler(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindTaskClient(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
