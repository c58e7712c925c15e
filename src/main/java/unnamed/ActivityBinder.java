package unnamed;

import android.app.Activity;

/**
 * The activity's account handler under the name that the add-people screen uses.
 */
public class ActivityBinder extends AccountHandler {
  public ActivityBinder(Activity activity, LifecycleDispatcher lifecycle) {
    super(activity, lifecycle);
  }
}
