package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.sync.requirement.oncharger.OnChargerModule.
 */
public final class OnChargerBindings {

  public static final String CHARGER_REQUIREMENT_CLASS = "OnChargerBindings.CHARGER_REQUIREMENT_CLASS";

  public static void bindChargerRequirement(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
