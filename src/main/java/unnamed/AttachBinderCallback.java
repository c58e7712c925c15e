package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Tells each {@link Lifecycle} observer that its owner's injector is attached, now and for
 * observers added later.
 */
final class AttachBinderCallback implements LifecycleCallback {
  private final Context context;
  private final Injector injector;
  private final Bundle savedInstanceState;

  AttachBinderCallback(Context context, Injector injector, Bundle savedInstanceState) {
    this.context = context;
    this.injector = injector;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public void dispatch(Pausable observer) {
    if (observer instanceof Lifecycle) {
      ((Lifecycle) observer).onAttachBinder(context, injector, savedInstanceState);
    }
  }
}
