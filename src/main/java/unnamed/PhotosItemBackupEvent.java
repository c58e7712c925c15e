/*
 * Item backup event that takes its account from the supplied AccountNameSource and has a no-op
 * start. Status, asset type and connectivity are all 0, so toString gives "PhotosItemBackupEvent
 * {status: 0, assetType: 0, connectivity: 0}".
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * A logging event meant to track individual item backup status.
 */
public final class PhotosItemBackupEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  public int getStatus() {
    return 0;
  }

  public int getAssetType() {
    return 0;
  }

  public int getConnectivity() {
    return 0;
  }

  @Override
  public String toString() {
    return String.format(
        Locale.US, "PhotosItemBackupEvent {status: %d, assetType: %d, connectivity: %d}",
        getStatus(), getAssetType(), getConnectivity());
  }
}
