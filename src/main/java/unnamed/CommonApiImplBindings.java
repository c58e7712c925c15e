package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.gcoreclient.common.api.impl.StitchModule.
 */
public final class CommonApiImplBindings {

  public static final String API_CLIENT_BUILDER_CLASS = ApiClientBuilder.class.getName();
  public static final String API_AVAILABILITY_CLASS = "CommonApiImplBindings.API_AVAILABILITY_CLASS";
  public static final String PENDING_RESULT_CLASS = "CommonApiImplBindings.PENDING_RESULT_CLASS";

  public static void bindApiClientBuilder(Context context, Injector injector) {
    injector.bind(ApiClientBuilder.class, new ApiClientBuilder(context));
  }

  public static void bindApiAvailability(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindPendingResult(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
