package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The account an activity works for: the id that its intent carries under "account_id", read when
 * the activity's injector is attached, before later observers ask for it.
 */
public class AccountHandler implements Lifecycle, Pausable {
  private final Activity activity;
  /** -1 while there is no account. */
  private int accountId = -1;

  public AccountHandler(Activity activity, LifecycleDispatcher lifecycle) {
    this.activity = activity;
    lifecycle.addObserver(this);
  }

  public AccountHandler bindTo(Injector injector) {
    injector.bind(AccountHandler.class, this);
    return this;
  }

  @Override
  public void onAttachBinder(Context context, Injector injector, Bundle savedInstanceState) {
    accountId = activity.getIntent().getIntExtra("account_id", -1);
  }

  public int getAccountId() {
    return accountId;
  }
}
