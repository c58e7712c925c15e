package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The app's sync handler: runs the steps that the bound sync providers make for the account, in
 * the order of their priorities. A step's calls run first; when they all succeed, the step reads
 * their answers and what it puts into its response is stored in the account's settings.
 */
public final class HallwaySyncHandler implements SyncHandler {
    private final Context context;

    public HallwaySyncHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onPerformSync(Account account, SyncStats stats) {
        AccountStore accountStore = Injector.lookup(context, AccountStore.class);
        int accountId = accountStore.lookupAccount(account.name);
        if (accountId == -1) {
            return;
        }
        List<SyncProvider> providers = new ArrayList<>(ModuleManager.getAll(context, SyncProvider.class));
        providers.sort(Comparator.comparingInt(SyncProvider::getPriority));
        for (SyncProvider provider : providers) {
            ProfileInfo profile = accountStore.getSettings(accountId);
            SyncStep step = provider.createSyncStep(profile, true);
            if (step != null) {
                runStep(step, profile, new AccountInfo(context, accountId),
                        new SyncResponse(accountStore.editSettings(accountId)), stats);
            }
        }
    }

    private static void runStep(SyncStep step, ProfileInfo profile, AccountInfo accountInfo,
            SyncResponse response, SyncStats stats) {
        List<SyncItem> pending = new ArrayList<>();
        step.addOperations(profile, accountInfo, pending);
        for (SyncItem item : pending) {
            item.execute();
            if (item.hasError()) {
                stats.countFailure(item.getException());
                return;
            }
        }
        try {
            step.onResponse(response);
            response.commit();
        } catch (IOException e) {
            stats.countFailure(e);
        }
    }
}
