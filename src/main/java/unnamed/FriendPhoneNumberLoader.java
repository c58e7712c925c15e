/*
 * Loads an account's friend phone numbers for the loader framework and reloads them when
 * savePhoneNumbers notifies the phone-numbers URI. The observer is registered in onStartObserving
 * and removed in onStopObserving, so the two calls must come in pairs.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;

public final class FriendPhoneNumberLoader extends ContentLoader {
  private final int accountId;
  private final ContentObserver contentObserver = new ForceLoadContentObserver();

  FriendPhoneNumberLoader(Context context, int accountId) {
    super(context);
    this.accountId = accountId;
  }

  public FriendPhoneNumberCursor loadPhoneNumbers() {
    return FriendDbHelper.getInstance(getContext(), this.accountId).getPhoneNumbers();
  }

  @Override
  protected boolean onStartObserving() {
    getContext().getContentResolver().registerContentObserver(FriendDbHelper.getPhoneNumbersUri(), true, this.contentObserver);
    return true;
  }

  @Override
  protected boolean onStopObserving() {
    getContext().getContentResolver().unregisterContentObserver(this.contentObserver);
    return true;
  }

  @Override
  public Object loadInBackground() {
    return loadPhoneNumbers();
  }
}
