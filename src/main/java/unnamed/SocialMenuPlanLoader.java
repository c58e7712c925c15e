/*
 * Loads social-menu plan cursors from the account's SocialMenuPlanDbHelper in the background:
 * every plan when no id is given, otherwise only that plan. While observing, it watches the
 * matching content URI and its descendants and forces a reload on change. It unregisters when
 * observing stops.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

public final class SocialMenuPlanLoader extends ContentLoader {
    private final int accountId;
    private final String planId;
    private final ContentObserver contentObserver = new ForceLoadContentObserver();

    @Override
    public Object loadInBackground() {
        return loadCursor();
    }

    SocialMenuPlanLoader(Context context, String planId, int accountId) {
        super(context);
        this.planId = planId;
        this.accountId = accountId;
    }

    SocialMenuPlanLoader(Context context, int accountId) {
        this(context, null, accountId);
    }

    public SocialMenuPlanCursor loadCursor() {
        // The helper is looked up on every load, and getInstance returns the same cached instance
        // for the account each time.
        SocialMenuPlanDbHelper dbHelper = SocialMenuPlanDbHelper.getInstance(getContext(), accountId);
        if (planId == null) {
            return dbHelper.queryAllPlans();
        }
        return dbHelper.queryPlan(planId);
    }

    @Override
    protected boolean onStartObserving() {
        ContentResolver resolver = getContext().getContentResolver();
        Uri uri = planId == null ? SocialMenuPlanDbHelper.getPlansUri() : SocialMenuPlanDbHelper.getPlanUri(planId);
        // Passing true also covers descendant URIs, so the list loader hears the per-plan
        // notifications that savePlans and deletePlans send.
        resolver.registerContentObserver(uri, true, contentObserver);
        return true;
    }

    @Override
    protected boolean onStopObserving() {
        getContext().getContentResolver().unregisterContentObserver(contentObserver);
        return true;
    }
}
