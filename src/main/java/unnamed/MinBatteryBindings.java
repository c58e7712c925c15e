package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.sync.requirement.minbattery.MinBatteryModule.
 */
public final class MinBatteryBindings {

  public static final String BATTERY_REQUIREMENT_CLASS = "MinBatteryBindings.BATTERY_REQUIREMENT_CLASS";

  public static void bindBatteryRequirement(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
