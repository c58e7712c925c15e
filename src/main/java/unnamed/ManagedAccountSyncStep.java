/*
 * Queues one SyncOperation for an effective account built from the profile's "account_name" and
 * "effective_gaia_id", but only when the service list is non-empty. onResponse always reports
 * DONE.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Sync step that queues an operation for the effective account of the profile.
 */
final class ManagedAccountSyncStep implements SyncStep {
  private final Context context;
  private final List<StringService> services;
  private SyncOperation syncer;

  ManagedAccountSyncStep(Context context, List<StringService> services) {
    this.context = context;
    this.services = services;
  }

  @Override
  public void addOperations(ProfileInfo profileInfo,
                AccountInfo accountInfo,
                List<SyncItem> pending) {
    // An empty list, as ManagedAccountSyncProvider passes when stories is false, adds no operation
    // and leaves syncer null.
    int n = services.size();
    if (n != 0) {
      String name = profileInfo.getString("account_name");
      String gaiaId = profileInfo.getString("effective_gaia_id");
      AccountInfo effectiveAccount = new AccountInfoBuilder()
          .setAccountName(name)
          .setEffectiveGaiaId(gaiaId)
          .setEffective(true)
          .build();
      syncer = new SyncOperation(context, effectiveAccount);
      for (int i = 0; i < n; i++) {
        services.get(i);
      }
      pending.add(syncer);
    }
  }

  @Override
  public int onResponse(SyncResponse resp) {
    int n = services.size();
    // With no services there is no reply to read, so DONE is returned at once.
    if (n == 0) {
      return SyncResult2.DONE;
    }
    for (int i = 0; i < n; i++) {
      services.get(i);
    }
    return SyncResult2.DONE;
  }
}
