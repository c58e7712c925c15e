/*
 * Keeps one SQLite table of social-menu plans per account, with each row holding a plan id, its
 * serialized StatusData and an update time. getInstance caches one helper per account. Writes run
 * on a background thread inside a transaction and notify the plan's URI under the social-menu
 * plans URI, which SocialMenuPlanLoader observes. Queries return SocialMenuPlanCursor wrappers,
 * with the full list sorted oldest update first.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.SparseArray;

public final class SocialMenuPlanDbHelper extends SQLiteOpenHelper {
    private final Context appContext;
    private final int accountId;
    private static final SparseArray<SocialMenuPlanDbHelper> INSTANCES = new SparseArray<>();

    public static Uri getPlansUri() {
        return Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/socialmenuplans");
    }

    /**
     * Appends the id to the social-menu plans URI, so observers of that URI that watch descendants
     * see per-plan changes. A null id becomes "null".
     */
    public static Uri getPlanUri(String planId) {
        String str = "content://com.google.social.android.experimental.adventurelabs.hallway/socialmenuplans/";
        planId = String.valueOf(planId);
        return Uri.parse(planId.length() != 0 ? str.concat(planId) : new String(str));
    }

    /**
     * Returns the cached helper for the account or creates one. Being synchronized, two helpers
     * cannot be created for the same account.
     */
    public static synchronized SocialMenuPlanDbHelper getInstance(Context context, int accountId) {
        SocialMenuPlanDbHelper instance = INSTANCES.get(accountId);
        if (instance == null) {
            instance = new SocialMenuPlanDbHelper(context, accountId);
            INSTANCES.put(accountId, instance);
        }
        return instance;
    }

    SocialMenuPlanDbHelper(Context context, int accountId) {
        // The file name is "socialmenuplan" plus the account id plus ".db", for example
        // socialmenuplan3.db, at schema version 1.
        super(context.getApplicationContext(), "socialmenuplan" + accountId + ".db", null, 1);
        appContext = context.getApplicationContext();
        this.accountId = accountId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE plan(_id TEXT PRIMARY KEY NOT NULL, plan_data BLOB NOT NULL, plan_last_update_time_ms INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade drops every stored plan and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS plan");
        onCreate(db);
    }

    public SocialMenuPlanLoader createLoader() {
        return new SocialMenuPlanLoader(appContext, accountId);
    }

    /**
     * Returns all rows, ordered by ascending plan_last_update_time_ms.
     */
    public SocialMenuPlanCursor queryAllPlans() {
        Cursor cursor = getReadableDatabase().query("plan", null, null, null, null, null, "plan_last_update_time_ms ASC");
        return new SocialMenuPlanCursor(cursor);
    }

    public SocialMenuPlanCursor queryPlan(String planId) {
        SQLiteDatabase db = getReadableDatabase();
        String[] args = new String[]{planId};
        Cursor cursor = db.query("plan", null, "_id = ?", args, null, null, null, "1");
        return new SocialMenuPlanCursor(cursor);
    }

    /**
     * Inserts one plan stamped with the current time, then notifies both the plan URI and the
     * plans URI. Both notifications are sent before endTransaction runs.
     */
    public void savePlan(StatusData plan) {
        Threads.ensureBackgroundThread();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("_id", plan.id);
            values.put("plan_data", StatusData.toByteArray(plan));
            values.put("plan_last_update_time_ms", System.currentTimeMillis());
            db.insert("plan", null, values);
            db.setTransactionSuccessful();
            notifyPlanChanged(plan.id);
            appContext.getContentResolver().notifyChange(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/socialmenuplans"), null, false);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Upserts each plan and stamps it with the plan's own updateTime, not the current time. Each
     * plan URI is notified after the transaction ends. The plans URI is not notified directly, but
     * loaders observing it with descendants still receive these notifications.
     */
    public void savePlans(StatusData[] plans) {
        Threads.ensureBackgroundThread();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            int length = plans.length;
            for (int i = 0; i < length; i++) {
                byte[] bytes = Plan.serialize(plans[i]);
                Plan plan = new Plan(plans[i].id, bytes);
                ContentValues values = new ContentValues();
                values.put("_id", plan.getPlanKey());
                values.put("plan_data", bytes);
                values.put("plan_last_update_time_ms", plans[i].updateTime);
                db.update("plan", values, "_id = ?", new String[]{plan.getPlanKey()});
                // An existing row is replaced whole and a missing one is added.
                db.insertWithOnConflict("plan", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        int length = plans.length;
        for (int i2 = 0; i2 < length; i2++) {
            notifyPlanChanged(plans[i2].id);
        }
    }

    public void deletePlan(String planId) {
        deletePlans(new String[]{planId});
    }

    /**
     * Builds one IN query with a placeholder per id, so two ids give "_id IN (?,?)", and notifies
     * each id. An empty array does nothing.
     */
    public void deletePlans(String[] planIds) {
        Threads.ensureBackgroundThread();
        if (planIds.length != 0) {
            SQLiteDatabase db = getWritableDatabase();
            String str = "_id IN (";
            String placeholders = "?";
            for (int i = 1; i < planIds.length; i++) {
                placeholders = placeholders.concat(",?");
            }
            StringBuilder strBldr = new StringBuilder(str);
            strBldr.append(placeholders);
            strBldr.append(")");
            String whereClause = strBldr.toString();
            db.delete("plan", whereClause, planIds);
            int length = planIds.length;
            for (int i = 0; i < length; i++) {
                notifyPlanChanged(planIds[i]);
            }
        }
    }

    private void notifyPlanChanged(String planKey) {
        appContext.getContentResolver().notifyChange(getPlanUri(planKey), null, false);
    }
}
