package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * An observer of an activity or fragment that is told when its owner's injector is attached, at
 * the owner's creation, so that it can look up its services.
 */
public interface Lifecycle {

  /** Called once the owner's injector can resolve keys; calls {@link #onCreate} unless overridden. */
  default void onAttachBinder(Context context, Injector injector, Bundle savedInstanceState) {
    onCreate(context, injector, savedInstanceState);
  }

  default void onCreate(Context context, Injector injector, Bundle savedInstanceState) {}
}
