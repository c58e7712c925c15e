/*
 * Routes configure requests for eight experiment and flag class names to
 * ExperimentServiceBindings. The loader, sync, listener and override binders (cases 2 to 5) also
 * get the Context; the service, store, flag reader and flag writer binders use only the injector.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.ExperimentServiceBindings;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$experiments$impl$ExperimentServiceModule
  implements BinderModule
{
  /**
   * Name to case number, created once per instance on the first call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Capacity 8 matches the eight puts.
      classIndexes = new HashMap<>(8);
      // Indices 0 to 7 follow put order; if a put is moved, its case must move with it to stay
      // aligned.
      classIndexes.put(ExperimentServiceBindings.EXPERIMENT_SERVICE_CLASS, 0);
      classIndexes.put(ExperimentServiceBindings.EXPERIMENT_STORE_CLASS, 1);
      classIndexes.put(ExperimentServiceBindings.EXPERIMENT_LOADER_CLASS, 2);
      classIndexes.put(ExperimentServiceBindings.EXPERIMENT_SYNC_CLASS, 3);
      classIndexes.put(ExperimentServiceBindings.EXPERIMENT_LISTENER_CLASS, 4);
      classIndexes.put(ExperimentServiceBindings.EXPERIMENT_OVERRIDE_CLASS, 5);
      classIndexes.put(ExperimentServiceBindings.FLAG_READER_CLASS, 6);
      classIndexes.put(ExperimentServiceBindings.FLAG_WRITER_CLASS, 7);
    }
    // Example: FLAG_WRITER_CLASS gives 7, which reaches bindFlagWriter with just the injector.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ExperimentServiceBindings.bindExperimentService(injector);
        return;
      case 1: 
        ExperimentServiceBindings.bindExperimentStore(injector);
        return;
      case 2: 
        ExperimentServiceBindings.bindExperimentLoader(context, injector);
        return;
      case 3: 
        ExperimentServiceBindings.bindExperimentSync(context, injector);
        return;
      case 4: 
        ExperimentServiceBindings.bindExperimentListener(context, injector);
        return;
      case 5: 
        ExperimentServiceBindings.bindExperimentOverride(context, injector);
        return;
      case 6: 
        ExperimentServiceBindings.bindFlagReader(injector);
        return;
      case 7: 
        ExperimentServiceBindings.bindFlagWriter(injector);
        return;
      // Reached only by an index without a case; each of 0 to 7 has one.
      default: 
        return;
      }
    }
  }
}
