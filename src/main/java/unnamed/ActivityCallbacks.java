package unnamed;

import android.app.Activity;

/**
 * The activity's task-runner module under the name that one conversation screen uses.
 */
public class ActivityCallbacks extends ModuleBinder {
  public ActivityCallbacks(Activity activity, LifecycleDispatcher lifecycle) {
    super(activity, lifecycle);
  }
}
