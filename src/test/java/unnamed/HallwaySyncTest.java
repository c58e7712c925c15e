/*
 * Checks that a sync of the account stores the experiments the backend returns, and that the
 * feature flag read by a newly built screen injector reflects them. `featureFlag` builds an
 * activity-level injector under the app's root injector and binds a settings store that points at
 * the test account, so `ConfigStore` reads that account's stored values. A later failed sync must
 * leave those values in place. One step of the sync stores the backend's gaia id in the account
 * settings, but only while the device's master sync setting is on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.SyncResult;
import com.google.android.gms.auth.GoogleAuthUtil;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HallwaySyncTest {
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

    /** The feature flag as a screen opened now reads it, from the ConfigStore of its injector. */
    private boolean featureFlag() {
        // A fresh activity and injector are built on every call, so each read of the flag sees
        // what is stored at that moment, not a value cached from an earlier read.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Injector injector = new Injector();
        injector.attach(activity, ((InjectorProvider) app).getInjector(),
                Collections.singletonList(Module.forActivity(activity, new ActivityLifecycleDispatcher())));
        // The settings store is bound by hand so that the config lookup resolves for the test
        // account. Listeners are ignored and the store always reports itself valid.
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
        // Before any sync the flag reads false even though the backend already has the
        // experiments, so the true value checked afterwards can only come from what the sync
        // stored.
        backend.setExperiments(1709057, 1709064);
        assertFalse(featureFlag());

        SyncResult result = TestSupport.sync(account.name);
        assertFalse(result.hasError());
        assertTrue(featureFlag());
    }

    @Test
    public void failedSyncKeepsTheStoredExperiments() throws Exception {
        backend.setExperiments(1709057, 1709064);
        TestSupport.sync(account.name);
        // With the backend stopped, the second sync cannot reach it. The flag staying true shows
        // that a failed sync does not clear the experiments stored earlier.
        backend.stop();

        TestSupport.sync(account.name);
        assertTrue(featureFlag());
    }

    @Test
    public void accountStatusStepStoresTheBackendsGaiaIdWhileTheDeviceSyncsAccounts() throws Exception {
        // With master sync off, the sync still runs, but the account-status step leaves `gaia_id`
        // unset.
        ContentResolver.setMasterSyncAutomatically(false);
        TestSupport.sync(account.name);
        assertNull(accountStore.getSettings(accountId).getString("gaia_id"));

        ContentResolver.setMasterSyncAutomatically(true);
        SyncResult result = TestSupport.sync(account.name);
        assertEquals(0, result.stats.numIoExceptions);
        // The expected id is looked up by the same token the app obtains for this account and
        // scope.
        String gaiaId = backend.gaiaIdOf(GoogleAuthUtil.getToken(app, account.name, RpcOperation.SCOPE));
        assertNotNull(gaiaId);
        assertEquals(gaiaId, accountStore.getSettings(accountId).getString("gaia_id"));
    }
}
