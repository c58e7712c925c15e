/*
 * Keeps one SQLite database of plans per account. Each row holds a plan's serialized StatusData
 * plus conversation fields: last sender, snippet, send and read times and photo album id.
 * getInstance caches one helper per account id. Every write runs on a background thread inside a
 * transaction and then notifies the plan's content URI, so loaders watching it reload. savePlans
 * upserts plans and restores known participant names from stored copies, the update methods each
 * change a few columns, and the queries return PlanCursor wrappers that the caller must close.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.SparseArray;

public final class PlanDbHelper extends SQLiteOpenHelper {
    private final Context appContext;
    private final int accountId;
    /**
     * Per-account singletons keyed by account id, guarded by the synchronized getInstance.
     */
    private static final SparseArray<PlanDbHelper> INSTANCES = new SparseArray<>();

    public static Uri getPlansUri() {
        return Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/plans");
    }

    /**
     * Builds the per-plan URI by appending the key to the plans URI, and String.valueOf turns a
     * null key into the text "null". Because the result is a child of getPlansUri, observers of
     * the plans URI that watch descendants also see changes notified here.
     */
    public static Uri getPlanUri(String planKey) {
        String str = "content://com.google.social.android.experimental.adventurelabs.hallway/plans/";
        planKey = String.valueOf(planKey);
        return Uri.parse(planKey.length() != 0 ? str.concat(planKey) : new String(str));
    }

    /**
     * Returns the cached helper for the account, or creates and caches one. Being synchronized,
     * two threads cannot create two helpers for the same account.
     */
    public static synchronized PlanDbHelper getInstance(Context context, int accountId) {
        PlanDbHelper instance = INSTANCES.get(accountId);
        if (instance == null) {
            instance = new PlanDbHelper(context, accountId);
            INSTANCES.put(accountId, instance);
        }
        return instance;
    }

    PlanDbHelper(Context context, int accountId) {
        // The file name is "plan" + account id + ".db", so account 3 gives "plan3.db". Raising
        // version 7 runs onUpgrade.
        super(context.getApplicationContext(), "plan" + accountId + ".db", null, 7);
        // Only the application context is kept, because the helper stays in the static INSTANCES
        // map.
        appContext = context.getApplicationContext();
        this.accountId = accountId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE plan(_id TEXT PRIMARY KEY NOT NULL, plan_data BLOB NOT NULL, plan_sort_start_time_ms INTEGER NOT NULL, plan_last_message_sender_oid TEXT, plan_convo_display_snippet TEXT, plan_last_message_sent_time_ms INTEGER DEFAULT 0, plan_last_read_time_ms INTEGER DEFAULT 0, plan_photo_album_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it, so all cached plans are lost and
        // must be fetched again.
        db.execSQL("DROP TABLE IF EXISTS plan");
        onCreate(db);
    }

    public PlanLoader createLoader() {
        return new PlanLoader(appContext, accountId);
    }

    /**
     * Lists only plans whose conversation snippet is neither null nor empty, newest message first.
     * The empty string is bound as the query argument.
     */
    public PlanCursor queryConversations() {
        SQLiteDatabase db = getReadableDatabase();
        String[] strArr = new String[]{""};
        Cursor cursor = db.query("plan", null, "plan_convo_display_snippet IS NOT NULL AND plan_convo_display_snippet!= ?", strArr, null, null, "plan_last_message_sent_time_ms DESC");

        return new PlanCursor(cursor);
    }

    public PlanLoader createLoader(String planKey) {
        return new PlanLoader(appContext, planKey, accountId);
    }

    /**
     * Returns a cursor of at most one row, limited by the "1" argument. The caller must move to
     * the first row and must close the cursor.
     */
    public PlanCursor queryPlan(String planKey) {
        SQLiteDatabase db = getReadableDatabase();
        String[] strArr = new String[]{planKey};
        Cursor cursor = db.query("plan", null, "_id = ?", strArr, null, null, null, "1");

        return new PlanCursor(cursor);
    }

    /**
     * Stores one plan through savePlans and returns a Plan built from a fresh serialization of the
     * same data. It must run off the main thread.
     */
    public Plan savePlan(StatusData data) {
        savePlans(new StatusData[]{data});
        return new Plan(data.id, Plan.serialize(data));
    }

    /**
     * For each plan, fills in unknown participant names from the stored copy, updates the existing
     * row and inserts the row if it is absent, all within one transaction. Notifications go out
     * only after the transaction ends.
     */
    public void savePlans(StatusData[] plans) {
        Threads.ensureBackgroundThread();
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            for (StatusData planData : plans) {
                // Set when any incoming participant has a null display name or one containing
                // "(Unknown)", so the stored row is only read when needed.
                boolean z = false;
                if (planData.participants != null && planData.participants.entries != null) {
                    for (ParticipantEntry entry : planData.participants.entries) {
                        String displayName = entry.info.displayName;
                        if (displayName == null || displayName.contains("(Unknown)")) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    // Replace participants without a known name by their stored copies
                    PlanCursor planCursor = null;
                    try {
                        planCursor = queryPlan(planData.id);
                        // With no readable stored row or no stored participants, the incoming
                        // participants stay as they are.
                        StatusData stored = planCursor.moveToFirst() ? planCursor.deserializePlan() : null;
                        if (stored != null && stored.participants != null && stored.participants.entries != null) {
                            ParticipantEntry[] participants = planData.participants.entries;
                            ParticipantEntry[] participants2 = stored.participants.entries;
                            // Entries are replaced in place in the incoming array, so the blob
                            // serialized below carries the stored entries.
                            for (int i = 0; i < participants.length; i++) {
                                ParticipantEntry participantEntry = participants[i];
                                String displayName = participantEntry.info.displayName;
                                if (displayName == null || displayName.contains("(Unknown)")) {
                                    // The scan keeps going after a match, so when recipient ids
                                    // repeat, the last matching stored entry wins.
                                    for (ParticipantEntry participantEntry2 : participants2) {
                                        if (participantEntry.recipient.id.equals(participantEntry2.recipient.id)) {
                                            participants[i] = participantEntry2;
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        if (planCursor != null) {
                            planCursor.close();
                        }
                    }
                }
                byte[] blob = Plan.serialize(planData);
                Plan plan = new Plan(planData.id, blob);
                ContentValues contentValues = new ContentValues();
                contentValues.put("_id", plan.getPlanKey());
                contentValues.put("plan_data", blob);
                contentValues.put("plan_sort_start_time_ms", plan.getUpdateTime());
                // The update writes only the id, blob and sort time, leaving snippet, sender, read
                // time and album id unchanged.
                sqLiteDatabase.update("plan", contentValues, "_id = ?", new String[]{plan.getPlanKey()});
                // The send time is added after the update, so it takes effect only on a newly
                // inserted row. For example, a new plan saved at 5000 ms gets 5000 as its last
                // send time, while an existing plan keeps its own value.
                contentValues.put("plan_last_message_sent_time_ms", System.currentTimeMillis());
                // The insert only adds rows whose _id was not present, and existing rows stay as
                // updated above.
                sqLiteDatabase.insertWithOnConflict("plan", null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
            }
            // Without this call, endTransaction rolls back every plan in the batch.
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
        // Notifications follow the commit, so observers reload only committed data.
        ContentResolver contentResolver = appContext.getContentResolver();
        for (StatusData planData : plans) {
            contentResolver.notifyChange(getPlanUri(planData.id), null, false);
        }
    }

    /**
     * Records a plan's latest message. When the sender is the current user, the read time is set
     * to the send time, so the plan does not show as unread. myGaiaId must not be null, since
     * equals is called on it.
     */
    public void updateLastMessage(String planKey, String senderId, String convoSnippet, long sendTime, String myGaiaId) {
        Threads.ensureBackgroundThread();
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("plan_last_message_sender_oid", senderId);
            if (myGaiaId.equals(senderId)) {
                values.put("plan_last_read_time_ms", sendTime);
            }
            values.put("plan_convo_display_snippet", convoSnippet);
            values.put("plan_last_message_sent_time_ms", sendTime);
            // Only an existing row changes. If no row matches planKey, nothing is written, yet the
            // change is still notified.
            sqLiteDatabase.update("plan", values, "_id = ?", new String[]{planKey});
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
        notifyPlanChanged(planKey);
    }

    /**
     * Sets when the user last read the plan, which hasUnreadMessages compares with the last send
     * time.
     */
    public void updateLastReadTime(String planKey, long readTime) {
        Threads.ensureBackgroundThread();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("plan_last_read_time_ms", readTime);
            db.update("plan", values, "_id = ?", new String[]{planKey});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPlanChanged(planKey);
    }

    /**
     * Stores the photo album id of an existing plan, and a null id clears the column.
     */
    public void updatePhotoAlbumId(String planKey, String photoAlbumId) {
        Threads.ensureBackgroundThread();
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("plan_photo_album_id", photoAlbumId);
            sqLiteDatabase.update("plan", contentValues, "_id = ?", new String[]{planKey});
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
        notifyPlanChanged(planKey);
    }

    private void notifyPlanChanged(String planKey) {
        appContext.getContentResolver().notifyChange(getPlanUri(planKey), null, false);
    }

    /**
     * Deletes all given plans with one IN query holding one placeholder per key, so three keys
     * give "_id IN (?,?,?)". An empty array does nothing and sends no notification.
     */
    public void deletePlans(String[] planKeys) {
        Threads.ensureBackgroundThread();
        if (planKeys.length != 0) {
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            String str = "_id IN (";
            String placeholders = "?";
            // The loop starts at 1 because the first placeholder is already in place.
            for (int i = 1; i < planKeys.length; i++) {
                placeholders = placeholders.concat(",?");
            }
            StringBuilder stringBuilder = new StringBuilder(str);
            stringBuilder.append(placeholders);
            stringBuilder.append(")");
            String str2 = stringBuilder.toString();
            sqLiteDatabase.delete("plan", str2, planKeys);
            for (String str3 : planKeys) {
                ContentResolver contentResolver = appContext.getContentResolver();
                Uri uri = getPlanUri(str3);
                contentResolver.notifyChange(uri, null, false);
            }
        }
    }
}
