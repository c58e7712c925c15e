/*
 * Wraps a DeviceData and reports its maximum heap size, physical memory and 16-bit texture support
 * in toString. The account comes from the supplied source, and start does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class SnapseedDeviceDataEvent implements AnalyticsEvent {
  private final DeviceData deviceData;

  SnapseedDeviceDataEvent(DeviceData deviceData) {
    this.deviceData = deviceData;
  }

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    // deviceData must be non-null, since it is dereferenced here without a check.
    return String.format(Locale.US,
        "SnapseedDeviceDataEvent-deviceData maxHeapSize=%d physicalMemory=%d " +
        "supportsOpengl16BitTextures=%b",
        deviceData.maxHeapSize, deviceData.physicalMemory,
        deviceData.supportsOpengl16BitTextures);
  }
}
