/*
 * Search-query event that takes its account from the supplied source. The query, logging id and
 * result provider getters return null and zeros, and toString tolerates those values.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Analytics Event for search queries.
 */
public final class PhotoSearchQueryEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }


  public SearchQuery getQuery() {
    return null;
  }

  public long getLoggingId() {
    return 0;
  }

  public int getResultProvider() {
    return 0;
  }

  @Override
  public String toString() {
    SearchQuery query = getQuery();
    // A null query or an empty chip array falls back to chip type 0. With the current null query
    // the text reads "queryString: null, chipType: 0, loggingId: 0, resultProvider: 0".
    SearchQueryChip[] chips = query == null ? null : query.chips;
    boolean noSearchQueryChips =  (chips == null || chips.length == 0);
    int chipType = noSearchQueryChips ? 0 : chips[0].chipType;
    return String.format(Locale.US,
        "PhotoSearchQueryEvent {queryString: %s, chipType: %d, loggingId: %d, resultProvider: %d}",
        query == null ? null : query.queryString, chipType, getLoggingId(), getResultProvider());
  }
}
