/*
 * Analytics event with no account, a no-op start, and a null share id and share id collection.
 * toString always returns the plain class name.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

public final class ExternalPhotoShareEvent implements AnalyticsEvent {
  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return null;
  }

  @Override
  public void start(Context context) {
  }

  public String getShareId() {
    return null;
  }

  public Collection<ShareId> getShareIds() {
    return null;
  }

  @Override
  public String toString() {
    return "ExternalPhotoShareEvent";
  }
}
