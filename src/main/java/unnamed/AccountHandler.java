package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The account an activity works for: the id that its intent carries under "account_id", read when
 * the activity's injector is attached, before later observers ask for it. The activity's injector
 * hands it out as the activity's {@link SettingsStore} and {@link AccountIdProvider}.
 */
public class AccountHandler implements SettingsStore, Lifecycle, Pausable {
  private final Activity activity;
  private AccountStore accountStore;
  /** -1 while there is no account. */
  private int accountId = -1;

  public AccountHandler(Activity activity, LifecycleDispatcher lifecycle) {
    this.activity = activity;
    lifecycle.addObserver(this);
  }

  public AccountHandler bindTo(Injector injector) {
    injector.bind(AccountHandler.class, this);
    injector.bind(SettingsStore.class, this);
    injector.bind(AccountIdProvider.class, this);
    return this;
  }

  @Override
  public void onAttachBinder(Context context, Injector injector, Bundle savedInstanceState) {
    accountStore = injector.get(AccountStore.class);
    accountId = activity.getIntent().getIntExtra("account_id", -1);
  }

  @Override
  public int getAccountId() {
    return accountId;
  }

  /** @throws AccountNotFoundException when the account is not on the device */
  @Override
  public ProfileInfo getAccount() {
    return accountStore.getAccount(accountId);
  }

  /** The account comes from the activity's intent and stays while it runs: no change to report. */
  @Override
  public SettingsStore addListener(AccountIdListener listener) {
    return this;
  }

  @Override
  public boolean isValid() {
    return accountId != -1 && accountStore.hasAccount(accountId);
  }
}
