/*
 * Connects a StatusServiceImpl to its status database: the loader comes from StatusDatabase for
 * the service's activity and account, and each finished load is cast to StatusCursor and replaces
 * the service's suggestions. A reset leaves the existing suggestions untouched.
 */
package unnamed;

import android.support.v4.content.Loader;

/**
 * Loads the statuses and hands them to the status service.
 */
final class StatusSuggestionsLoaderCallbacks
    implements LoaderCallbacks {
  private StatusServiceImpl statusService;

  StatusSuggestionsLoaderCallbacks(StatusServiceImpl containingObj) {
    this.statusService = containingObj;
  }

  @Override
  public void onLoadFinished(Loader loader, Object cursor) {
    handleCursor((StatusCursor) cursor);
  }

  @Override
  public Loader onCreateLoader(int version) {
    return StatusDatabase.getInstance(
        statusService.activity, statusService.accountId).newLoader();
  }

  public void handleCursor(StatusCursor cursor) {
    statusService.loadSuggestions(cursor);
  }

  @Override
  public void onLoaderReset() {
    // Do nothing.
  }
}
