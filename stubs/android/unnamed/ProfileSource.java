/*
 * Stand-in for the account login library of the maker's social libraries
 * (com.google.android.libraries.social.login), which no package registry serves. A login signs in
 * with an account that is on the device: the one that the activity's intent names ("account_id"),
 * else the one that the last login under the same tag chose, else, unless the login is silent,
 * the device's only account or the one the user picks from a list. It never adds an account.
 * Signing in fetches the account's sign-in token (GoogleAuthUtil) and stores the account's display
 * name off the main thread, while the request's dialog step shows.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.GoogleAuthUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An activity's login flow. Once a login has succeeded it is the activity's account, as its
 * {@link SettingsStore}, and its listeners hear of each new account.
 */
public class ProfileSource implements SettingsStore, Lifecycle, Pausable {
    private final HostActivity activity;
    private final List<AccountIdListener> accountListeners = new ArrayList<>();
    private String loginTag;
    private LoginListener listener;
    private AccountStore accountStore;
    /** -1 until a login succeeds. */
    private int accountId = -1;

    public ProfileSource(HostActivity activity, LifecycleDispatcher lifecycle) {
        this.activity = activity;
        lifecycle.addObserver(this);
    }

    /** Logins under one tag remember the account that the last one chose. */
    public ProfileSource setLoginTag(String loginTag) {
        this.loginTag = loginTag;
        return this;
    }

    /** Binds this flow as the activity's ProfileSource, SettingsStore and AccountIdProvider. */
    public ProfileSource setInjector(Injector injector) {
        injector.bind(ProfileSource.class, this);
        injector.bind(SettingsStore.class, this);
        injector.bind(AccountIdProvider.class, this);
        return this;
    }

    public ProfileSource setListener(LoginListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onAttachBinder(Context context, Injector injector, Bundle savedInstanceState) {
        accountStore = injector.get(AccountStore.class);
    }

    /** Runs a login as the request says; the listener hears how it ended. */
    public void apply(LoginRequest request) {
        SharedPreferences chosen = activity.getSharedPreferences("login." + loginTag, Context.MODE_PRIVATE);
        int candidate = -1;
        if (request.clearAccount) {
            chosen.edit().remove("account_name").commit();
        } else {
            int named = activity.getIntent().getIntExtra("account_id", -1);
            candidate = accountStore.hasAccount(named) ? named
                    : accountStore.lookupAccount(chosen.getString("account_name", ""));
        }
        List<Integer> accounts = accountStore.getAccounts();
        if (candidate == -1 && !request.silent && accounts.size() == 1) {
            candidate = accounts.get(0);
        } else if (candidate == -1 && !request.silent && accounts.size() > 1) {
            pickAccount(request, accounts);
            return;
        }
        signIn(request, candidate);
    }

    private void pickAccount(LoginRequest request, List<Integer> accounts) {
        String[] names = new String[accounts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = accountStore.getAccount(accounts.get(i)).getString("account_name");
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> signIn(request, accounts.get(which)))
                .setOnCancelListener(dialog -> signIn(request, -1))
                .show();
    }

    private void signIn(LoginRequest request, int candidate) {
        if (candidate == -1) {
            if (request.accountRequired) {
                listener.onLoginFailed();
            } else {
                listener.onLoginSucceeded(-1);
            }
            return;
        }
        String accountName = accountStore.getAccount(candidate).getString("account_name");
        Bundle dialogConfig = request.steps.get(LoginDialogStep.class);
        LoginDialogStep dialog = dialogConfig == null ? null : new LoginDialogStep(activity, dialogConfig);
        if (dialog != null) {
            dialog.setOnCancelListener(cancelled -> listener.onLoginFailed());
            dialog.show();
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean signedIn;
            try {
                GoogleAuthUtil.getToken(activity, accountName, RpcOperation.SCOPE);
                storeDisplayName(candidate, accountName);
                signedIn = true;
            } catch (Exception e) {
                signedIn = false;
            }
            boolean result = signedIn;
            mainThread.post(() -> {
                if (dialog != null) {
                    // A cancelled dialog has already failed the login.
                    if (!dialog.isShowing()) {
                        return;
                    }
                    dialog.dismiss();
                }
                if (result) {
                    activity.getSharedPreferences("login." + loginTag, Context.MODE_PRIVATE).edit()
                            .putString("account_name", accountName).commit();
                    setAccount(candidate);
                    listener.onLoginSucceeded(candidate);
                } else {
                    listener.onLoginFailed();
                }
            });
        }, "login").start();
    }

    /** Stores the account's name as its profile in the people service gives it, else as the device names the account. */
    private void storeDisplayName(int candidate, String accountName) {
        LookupMergedPersonTask lookup = new LookupMergedPersonTask(activity,
                new AccountInfoBuilder().setAccount(activity, candidate).build(), null, Collections.singletonList(accountName));
        lookup.execute();
        PeoplePage found = lookup.hasError() ? null : lookup.getResponse().result;
        String name = found == null || found.persons.length == 0 ? null : PersonUtils.getFirstValue(found.persons[0]);
        accountStore.editSettings(candidate).putString("display_name", name != null ? name : accountName).commit();
    }

    private void setAccount(int newAccountId) {
        int oldAccountId = accountId;
        accountId = newAccountId;
        AccountStatus oldState = oldAccountId == -1 ? AccountStatus.INVALID : AccountStatus.VALID;
        for (AccountIdListener accountListener : new ArrayList<>(accountListeners)) {
            accountListener.onAccountChanged(true, oldState, AccountStatus.VALID, oldAccountId, newAccountId);
        }
    }

    /** The signed-in account's settings. */
    public ProfileInfo getCurrentProfile() {
        return getAccount();
    }

    @Override
    public int getAccountId() {
        return accountId;
    }

    /** @throws AccountNotFoundException when no account is signed in or it left the device */
    @Override
    public ProfileInfo getAccount() {
        return accountStore.getAccount(accountId);
    }

    @Override
    public boolean isValid() {
        return accountId != -1 && accountStore.hasAccount(accountId);
    }

    @Override
    public SettingsStore addListener(AccountIdListener accountListener) {
        accountListeners.add(accountListener);
        return this;
    }
}
