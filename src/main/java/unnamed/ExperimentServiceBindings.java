package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.experiments.impl.ExperimentServiceModule.
 */
public final class ExperimentServiceBindings {

  public static final String EXPERIMENT_SERVICE_CLASS = "ExperimentServiceBindings.EXPERIMENT_SERVICE_CLASS";
  public static final String EXPERIMENT_STORE_CLASS = "ExperimentServiceBindings.EXPERIMENT_STORE_CLASS";
  public static final String EXPERIMENT_LOADER_CLASS = "ExperimentServiceBindings.EXPERIMENT_LOADER_CLASS";
  public static final String EXPERIMENT_SYNC_CLASS = "unnamed.ExperimentsClient";
  public static final String EXPERIMENT_LISTENER_CLASS = "ExperimentServiceBindings.EXPERIMENT_LISTENER_CLASS";
  public static final String EXPERIMENT_OVERRIDE_CLASS = "ExperimentServiceBindings.EXPERIMENT_OVERRIDE_CLASS";
  public static final String FLAG_READER_CLASS = "ExperimentServiceBindings.FLAG_READER_CLASS";
  public static final String FLAG_WRITER_CLASS = "ExperimentServiceBindings.FLAG_WRITER_CLASS";

  public static void bindExperimentService(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindExperimentStore(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindExperimentLoader(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindExperimentSync(Context context, Injector injector) {
    injector.bind(ExperimentsClient.class, new ExperimentsClient(context));
  }

  public static void bindExperimentListener(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindExperimentOverride(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindFlagReader(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindFlagWriter(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
