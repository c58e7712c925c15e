/*
 * Fetches the account's gaia id. addOperations queues a SyncOperation requesting
 * AccountStatusMessage.EXTENSION, and onResponse reads that reply and stores its gaiaId under
 * "gaia_id". addOperations must run first, because onResponse reads the syncer it sets.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.List;

/**
 * Pulls the gaia id for the current account if necessary.
 */
final class GaiaIdSyncStep implements SyncStep {
  private final Context context;
  private SyncOperation syncer;

  GaiaIdSyncStep(Context context) {
    this.context = context;
  }

  @Override
  public void addOperations(ProfileInfo profileInfo,
                AccountInfo accountInfo,
                List<SyncItem> pending) {
    syncer = new SyncOperation(context, accountInfo);
    syncer.addRequest(AccountStatusMessage.EXTENSION, GaiaIdSyncProvider.batchSize);
    pending.add(syncer);
  }

  @Override
  public int onResponse(SyncResponse resp) throws IOException {
    int code = syncer.getResponseIndex(GaiaIdSyncProvider.batchSize);
    AccountStatusMessage status = syncer.getResponse(code, AccountStatusMessage.EXTENSION);
    // A reply without a gaia id fails the step with an IOException rather than storing null.
    if (status.gaiaId == null) {
      throw new IOException("Could not update account status");
    }
    resp.putString("gaia_id", status.gaiaId);
    return SyncResult2.DONE;
  }
}
