package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.social.android.experimental.adventurelabs.hallway.sync.HallwaySyncService;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class HallwaySyncTest {
    private static final String AUTHORITY =
            "com.google.social.android.experimental.adventurelabs.hallway.sync.HallwayNoOpContentProvider";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Account account = new Account("ada@example.com", "com.google");
    private BackendServer backend;
    private AccountStore accountStore;
    private int accountId;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        accountId = TestSupport.addAccount(account.name);
        accountStore = Injector.get(app, AccountStore.class);
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend(backend);
    }

    /** Syncs the account as Android's sync manager does: binds the sync service and starts a sync on its adapter. */
    private SyncResult sync() throws Exception {
        Intent bind = new Intent("android.content.SyncAdapter");
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(
                Robolectric.setupService(HallwaySyncService.class).onBind(bind));
        CountDownLatch finished = new CountDownLatch(1);
        SyncResult[] result = new SyncResult[1];
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        adapter.startSync(new ISyncContext.Stub() {
            @Override public void sendHeartbeat() { }
            @Override public void onFinished(SyncResult syncResult) {
                result[0] = syncResult;
                finished.countDown();
            }
        }, AUTHORITY, account, new Bundle());
        assertTrue("the sync did not finish", finished.await(30, TimeUnit.SECONDS));
        return result[0];
    }

    /** The feature flag as a screen opened now reads it, from the ConfigStore of its injector. */
    private boolean featureFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Injector injector = new Injector();
        injector.attach(activity, ((InjectorProvider) app).getInjector(),
                Collections.singletonList(Module.forActivity(activity, new ActivityLifecycleDispatcher())));
        injector.bind(SettingsStore.class, new SettingsStore() {
            @Override public int getAccountId() { return accountId; }
            @Override public ProfileInfo getAccount() { return accountStore.getAccount(accountId); }
            @Override public boolean isValid() { return true; }
            @Override public SettingsStore addListener(AccountIdListener listener) { return this; }
        });
        return injector.get(ConfigStore.class).getValue(FeatureFlags.FEATURE_FLAG);
    }

    @Test
    public void requestedSyncStoresTheBackendsExperimentsAndTheAppReadsThem() throws Exception {
        backend.setExperiments(1709057, 1709064);
        assertFalse(featureFlag());

        SyncResult result = sync();
        assertFalse(result.hasError());
        assertTrue(featureFlag());
    }

    @Test
    public void failedSyncKeepsTheStoredExperiments() throws Exception {
        backend.setExperiments(1709057, 1709064);
        sync();
        backend.stop();

        sync();
        assertTrue(featureFlag());
    }

    @Test
    public void accountStatusStepStoresTheBackendsGaiaIdWhenThePolicyAllowsIt() throws Exception {
        ((InjectorProvider) app).getInjector().bind(PolicySource.class, new PolicySource() {
            @Override public boolean isSourceEnabled() { return true; }
            @Override public boolean isSourceRestricted() { return false; }
        });

        SyncResult result = sync();
        assertEquals(0, result.stats.numIoExceptions);
        String gaiaId = backend.gaiaIdOf(GoogleAuthUtil.getToken(app, account.name, RpcOperation.SCOPE));
        assertNotNull(gaiaId);
        assertEquals(gaiaId, accountStore.getSettings(accountId).getString("gaia_id"));
    }
}
