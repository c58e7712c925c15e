package unnamed;

import android.app.Activity;

/**
 * The activity's account handler under the name that one conversation screen uses.
 */
public class AccountManager extends AccountHandler {
  public AccountManager(Activity activity, LifecycleDispatcher lifecycle) {
    super(activity, lifecycle);
  }

  @Override
  public AccountManager bindTo(Injector injector) {
    super.bindTo(injector);
    return this;
  }
}
