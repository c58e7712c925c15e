/*
 * Loads an account's reachable contacts for the loader framework and reloads them when the
 * reachable-contacts URI changes. Observing starts when onStartObserving registers the observer
 * and ends when onStopObserving removes it, so the two calls must come in pairs.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;

public final class ContactLoader extends ContentLoader {
  private final int accountId;
  private final ContentObserver contentObserver = new ForceLoadContentObserver();

  ContactLoader(Context context, int accountId) {
    super(context);
    this.accountId = accountId;
  }

  public ContactCursor loadReachableContacts() {
    return ContactDbHelper.getInstance(getContext(), this.accountId).getReachableContacts();
  }

  @Override
  protected boolean onStartObserving() {
    // The true flag also matches URIs below the reachable path.
    getContext().getContentResolver().registerContentObserver(ContactDbHelper.getReachableUri(), true, this.contentObserver);
    return true;
  }

  @Override
  protected boolean onStopObserving() {
    getContext().getContentResolver().unregisterContentObserver(this.contentObserver);
    return true;
  }

  @Override
  public Object loadInBackground() {
    return loadReachableContacts();
  }
}
