/*
 * Loads plan cursors from the account's PlanDbHelper in the background: all conversation plans
 * when no plan id is given, otherwise only that plan. While observing, it watches the matching
 * content URI and its descendants, so notifications from PlanDbHelper writes force a reload.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

public final class PlanLoader extends ContentLoader {
    private final int accountId;
    private final String planId;
    private final ContentObserver contentObserver = new ForceLoadContentObserver();

    @Override
    public Object loadInBackground() {
        return loadCursor();
    }

    PlanLoader(Context context, String planId, int accountId) {
        super(context);
        this.planId = planId;
        this.accountId = accountId;
    }

    PlanLoader(Context context, int accountId) {
        this(context, null, accountId);
    }

    public PlanCursor loadCursor() {
        PlanDbHelper dbHelper = PlanDbHelper.getInstance(getContext(), accountId);
        if (planId == null) {
            return dbHelper.queryConversations();
        }
        return dbHelper.queryPlan(planId);
    }

    @Override
    protected boolean onStartObserving() {
        ContentResolver resolver = getContext().getContentResolver();
        Uri uri = planId == null ? PlanDbHelper.getPlansUri() : PlanDbHelper.getPlanUri(planId);
        // Passing true also registers for descendant URIs, so the list loader hears every per-plan
        // notification.
        resolver.registerContentObserver(uri, true, contentObserver);
        return true;
    }

    @Override
    protected boolean onStopObserving() {
        // Unregistering here stops reloads while the loader is not observing.
        getContext().getContentResolver().unregisterContentObserver(contentObserver);
        return true;
    }
}
