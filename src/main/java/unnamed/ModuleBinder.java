package unnamed;

import android.app.Activity;

/**
 * The activity module that gives an activity its own task runner: bound into the activity's
 * injector, it binds a {@link ConvoEventSink} there the first time one is asked for, so that task
 * results reach the screen that started the task.
 */
public class ModuleBinder implements Module {

  /** The activity and its lifecycle are handed to {@link #configure} by the activity's injector. */
  public ModuleBinder(Activity activity, LifecycleDispatcher lifecycle) {
  }

  public ModuleBinder bindTo(Injector injector) {
    injector.bind(Module.class, new Module[] {this});
    return this;
  }

  @Override
  public Class<?> getBoundType() {
    return ConvoEventSink.class;
  }

  @Override
  public void configure(Activity activity, LifecycleDispatcher lifecycle, Injector injector) {
    injector.bind(ConvoEventSink.class, new ConvoEventSink(activity));
  }
}
