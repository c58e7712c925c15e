/*
 * Per-activity model of whether the user is currently down and with which status text, backed by
 * per-account entries in the shared preferences file. It registers for lifecycle callbacks on
 * construction and gets the settings store in onCreate. It becomes usable once onRestoreState, or
 * a successful change to a valid account, sets an account id other than -1. Before then, getters
 * and setStatus throw IllegalStateException, and observers added early get their first call on the
 * next account change.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class UserDownState implements AccountIdListener, Lifecycle, RestoreStateListener, Pausable, WhosDownModel {
    private final Activity activity;
    private final List<WhosDownObserver> listeners = new ArrayList<>();
    private SettingsStore accountState;
    private int accountId = -1;

    public UserDownState(Activity activity, LifecycleDispatcher lifecycleManager) {
        this.activity = activity;
        lifecycleManager.addObserver(this);
    }

    @Override
    public void onCreate(Context ctx, Injector injector, Bundle savedInstanceState) {
        // The result of addListener is kept and read later in onRestoreState, so onCreate must run
        // first.
        this.accountState = injector.get(SettingsStore.class).addListener(this);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        // Does not notify observers; if the store reports -1, the model stays uninitialized.
        this.accountId = this.accountState.getAccountId();
    }

    @Override
    public void onAccountChanged(boolean successful, AccountStatus oldStatus, AccountStatus status, int reason, int accountId) {
        if (successful) {
            // Failed or non-valid account changes leave the current account id unchanged.
            if (status != AccountStatus.VALID) {
                return;
            }
            this.accountId = accountId;
            notifyListeners(isDown(), getUserDownStatus());
        }
    }

    @Override
    public void setStatus(boolean isDown, long endTimeMs, String status) {
        ensureInitialized();
        ensureInitialized();
        // Writes only when something differs. For example, the same end time and status with a
        // different isDown still counts as changed and rewrites both entries.
        boolean changed = (isDown() == isDown && getEndTimeMs() == endTimeMs && getUserDownStatus().equals(status)) ? false : true;
        if (changed) {
            // Only the end time and status are stored. isDown() later derives the state from the
            // end time, so the isDown argument reaches listeners but not storage.
            WhosDownPreferences.getPrefsEditor(this.activity).putLong(WhosDownPreferences.endTimeKey(accountId), endTimeMs).commit();
            WhosDownPreferences.getPrefsEditor(this.activity).putString(WhosDownPreferences.statusKey(accountId), status).commit();
            notifyListeners(isDown, status);
        }
    }

    private void notifyListeners(boolean isDown, String status) {
        ensureInitialized();
        for (WhosDownObserver observer : this.listeners) {
            observer.onStatusChanged(isDown, status);
        }
    }

    @Override
    public boolean isDown() {
        ensureInitialized();
        return WhosDownPreferences.isUserDown(this.activity, this.accountId);
    }

    private void ensureInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("User down state hasn't been properly initialized! It can only be called after onCreate() and if it has a valid account ID.");
        }
    }

    @Override
    public long getEndTimeMs() {
        ensureInitialized();
        return WhosDownPreferences.getUserDownEndTime(this.activity, this.accountId);
    }

    public String getUserDownStatus() {
        ensureInitialized();
        return WhosDownPreferences.getUserDownStatus(this.activity, this.accountId);
    }

    @Override
    public void addObserver(WhosDownObserver observer) {
        this.listeners.add(observer);
        // An observer added after initialization gets the current state immediately.
        if (isInitialized()) {
            observer.onStatusChanged(isDown(), getUserDownStatus());
        }
    }

    private boolean isInitialized() {
        return this.accountId != -1;
    }

    @Override
    public void removeObserver(WhosDownObserver observer) {
        this.listeners.remove(observer);
    }
}
