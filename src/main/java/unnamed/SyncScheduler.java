/*
 * Schedules a sync for a stored account. If the AccountStore has the id, it reads the saved
 * account_name, wraps it as a com.google Account, and requests a sync both through ContentResolver
 * for the no-op provider authority and through HallwaySyncService. Unknown ids are ignored.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.social.android.experimental.adventurelabs.hallway.sync.HallwaySyncService;

/**
 * Hallway sync scheduler.
 */
public final class SyncScheduler implements AccountSyncScheduler {
  private Context context;

  public SyncScheduler(Context context) {
    this.context = context;
  }

  @Override
  public void scheduleSync(int account_id) {
    AccountStore accountStore =
        Injector.lookup(context, AccountStore.class);
    if (accountStore.hasAccount(account_id)) {
      String gaiaId = accountStore.getSettings(account_id).getString(
          "account_name");
      Account account = new Account(gaiaId, "com.google");
      if (Log.isLoggable("HallwaySyncService", Log.DEBUG)) {
        String str1 = String.valueOf(account.name);
        new StringBuilder(str1.length() + 35).append(
            "Scheduling sync for account: ").append(str1)
            .toString();
      }
      // An empty Bundle is passed, so this request carries no extras such as a manual or expedited
      // flag.
      ContentResolver.requestSync(account,
          "com.google.social.android.experimental.adventurelabs.hallway.sync.HallwayNoOpContentProvider",
          new Bundle());
      HallwaySyncService.requestSync(account);
    }
  }
}
