package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
* Supports storing logging parameters in a {@link Bundle}.
*
*/
public final class BundleParams {
  /**
   * Keys are the resource id ints written as decimal strings.
   */
  private static final String appIdKey = Integer.toString(ResourceIds.appIdKey);
  private static final String accountNameKey = Integer.toString(ResourceIds.accountNameKey);

  public void putAccountName(Context context, AnalyticsEvent event, Bundle bundle) {
    // Written only once. A name already present, even a null one, is kept, so the first put wins.
    if (!bundle.containsKey(accountNameKey)) {
      AccountNameSource accountNameSource = Injector.get(context, AccountNameSource.class);
      bundle.putString(accountNameKey, event.getAccountName(context, accountNameSource));
    }
  }

  /**
   * Get the account name. This throws if the bundle doesn't have the value already injected in.
   */
  public String getAccountName(Bundle bundle) {
    // Checks the key, not the value, so a stored null passes and null is returned.
    if (!bundle.containsKey(accountNameKey)) {
      throw new IllegalStateException("AccountName is not populated for this bundle");
    }
    return bundle.getString(accountNameKey);
  }

  public void putAppId(Context context, Bundle bundle) {
    // Like the account name, the app id is written only if it is absent.
    if (!bundle.containsKey(appIdKey)) {
      bundle.putInt(appIdKey, AppIdProvider.getAppId(context));
    }
  }

  /**
   * Get the appId. This throws if the bundle doesn't have the value already injected in.
   */
  public int getAppId(Bundle bundle) {
    if (!bundle.containsKey(appIdKey)) {
      throw new IllegalStateException("AppId is not populated for this bundle");
    }
    // getInt returns 0 for a missing key, so only the check above tells an absent id from a zero
    // one.
    return bundle.getInt(appIdKey);
  }
}
