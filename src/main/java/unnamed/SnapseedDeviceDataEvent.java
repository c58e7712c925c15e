package unnamed;

import android.content.Context;

import java.util.Locale;

public final class SnapseedDeviceDataEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    // The account is resolved from the source on every call.
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    // Locale.US keeps the numbers ASCII. %b prints true or false.
    return String.format(Locale.US,
        "SnapseedDeviceDataEvent-deviceData maxHeapSize=%d physicalMemory=%d " +
        "supportsOpengl16BitTextures=%b",
        ((DeviceData) null).maxHeapSize, ((DeviceData) null).physicalMemory,
        ((DeviceData) null).supportsOpengl16BitTextures);
  }
}
