package com.google.social.android.experimental.adventurelabs.hallway.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.AccountSyncScheduler;
import unnamed.HallwaySyncAdapter;
import unnamed.SyncScheduler;

/**
 * The app's sync service, which gives Android the sync adapter of the authority
 * {@link HallwayNoOpContentProvider}, and the way to ask Android for a sync of an account.
 */
public class HallwaySyncService extends Service {
    static final String AUTHORITY =
            "com.google.social.android.experimental.adventurelabs.hallway.sync.HallwayNoOpContentProvider";

    private HallwaySyncAdapter syncAdapter;

    public static AccountSyncScheduler getSyncScheduler(Context context) {
        return new SyncScheduler(context);
    }

    /** Asks Android to sync the account now, as a sync the user asked for. */
    public static void requestSync(Account account) {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(account, AUTHORITY, extras);
    }

    public void requestSync(String accountName) {
        requestSync(new Account(accountName, "com.google"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        syncAdapter = new HallwaySyncAdapter(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
