package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * SQLite database for storing friend requests. There is one database per account.
 */
public final class FriendRequestDbHelper extends SQLiteOpenHelper {

    /**
     * Keyed by account id. Entries are never removed, so each helper lives as long as the process.
     */
    private static final SparseArray<FriendRequestDbHelper> instances = new SparseArray<>();

    private static final String DATABASE_NAME = "friend_request";
    /**
     * Any change to this number runs onUpgrade, which drops all three tables and discards every
     * stored request.
     */
    private static final int DATABASE_VERSION = 9;

    /**
     * Synchronized so that concurrent callers for one account share one helper instead of creating
     * two helpers for the same file.
     */
    public static synchronized FriendRequestDbHelper getInstance(Context context, int accountId) {
        FriendRequestDbHelper instance = instances.get(accountId);
        if (instance == null) {
            instance = new FriendRequestDbHelper(context, accountId);
            instances.put(accountId, instance);
        }
        return instance;
    }

    /**
     * Create a db helper for the given account.
     */
    /* package */ FriendRequestDbHelper(Context context, int accountId) {
        // The account id is part of the file name. For example, account 3 uses
        // "friend_request3.db", so each account's rows stay in a separate database.
        super(context.getApplicationContext(), DATABASE_NAME + accountId + ".db", null, DATABASE_VERSION);
        // Keeps the application context rather than the caller's, because the helper is cached
        // statically and would otherwise hold a short-lived context.
        appContext = context.getApplicationContext();
        this.accountId = accountId;
        clock = new SystemTimeSource();
    }

    // Database table names.
    private static final String INCOMING_FRIEND_REQUEST_TABLE = "incoming_friend_request";
    private static final String OUTGOING_FRIEND_REQUEST_TABLE = "outgoing_friend_request";
    private static final String REMOVED_FRIENDS_TABLE = "removed_friends";

    // Database column names for incoming requests table.
    public static final String INCOMING_FRIEND_REQUEST_INSERT_TIME_MS_COLUMN =
            "incoming_friend_request_insert_time_ms";

    // Database column names for outgoing requests table.
    static final String GAIA_ID_COLUMN = "gaia_id";
    static final String PHONE_NUMBER_COLUMN = "phone_number";

    // Database column names for removed friends table.
    static final String REMOVED_FRIEND_GAIA_ID_COLUMN = "removed_friend_gaia_id";
    private static final String REMOVED_FRIEND_EXPIRATION_TIME_COLUMN =
            "removed_friend_expiration_time";

    /** Database columns. Default for all the tables. */
    private static final String ID_COLUMN_DEF = "_id";

    // Uri and general db state.
    private final Context appContext;
    private final int accountId;
    private TimeSource clock;

    /**
     * Incoming rows are keyed by the request's person id. Outgoing rows get an integer key but are
     * matched by gaia id or phone number. A null expiration time marks a synced row, not an
     * optimistic one.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Create the incoming table.
        db.execSQL("CREATE TABLE " + INCOMING_FRIEND_REQUEST_TABLE + "("
                + ID_COLUMN_DEF + " TEXT PRIMARY KEY NOT NULL, "
                + "data" + " BLOB NOT NULL, "
                + "optimistic_expiration_times" + " INTEGER, "
                + INCOMING_FRIEND_REQUEST_INSERT_TIME_MS_COLUMN + " INTEGER)");

        // Create the outgoing table.
        db.execSQL("CREATE TABLE " + OUTGOING_FRIEND_REQUEST_TABLE + "(" + ID_COLUMN_DEF
                + " INTEGER PRIMARY KEY, " + GAIA_ID_COLUMN + " TEXT, " + PHONE_NUMBER_COLUMN
                + " TEXT, " + "email_address" + " TEXT, "
                + "data" + " BLOB NOT NULL, "
                + "optimistic_expiration_time" + " INTEGER)");

       // Create table for removed friends.
       db.execSQL("CREATE TABLE " + REMOVED_FRIENDS_TABLE + "("
                + REMOVED_FRIEND_GAIA_ID_COLUMN + " TEXT PRIMARY KEY NOT NULL, "
                + REMOVED_FRIEND_EXPIRATION_TIME_COLUMN + " INTEGER)");
    }

    /**
     * There is no migration. Every upgrade drops and recreates the tables, so no local data
     * survives it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + INCOMING_FRIEND_REQUEST_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + OUTGOING_FRIEND_REQUEST_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + REMOVED_FRIENDS_TABLE);
        onCreate(db);
    }

    // URIs.
    public static final Uri INCOMING_URI = Uri.parse(
            "content://com.google.social.android.experimental.adventurelabs.hallway/friendrequest/incoming");

    public static final Uri OUTGOING_URI = Uri.parse(
            "content://com.google.social.android.experimental.adventurelabs.hallway/friendrequest/outgoing");

    /**
     * Utility function for creating an incoming requests loader.
     */
    public IncomingFriendRequestsLoader createIncomingRequestsLoader() {
        return new IncomingFriendRequestsLoader(appContext, accountId);
    }

    /**
     * Utility function for getting the incoming requests stored in the DB that have no optimistic
     * expiration time.
     */
    public IncomingFriendRequestCursor getIncomingRequests() {
        // Rows with an expiration time have been optimistically removed and are hidden until they
        // expire or are confirmed. The caller closes the returned cursor.
        IncomingFriendRequestCursor cursor = new IncomingFriendRequestCursor(getReadableDatabase()
                .query(INCOMING_FRIEND_REQUEST_TABLE, null,
                        "optimistic_expiration_times" + " IS NULL", null,
                        null, null, null));
        return cursor;
    }

    /**
     * Return a cursor for looking up an incoming friend request by id.
     *
     * @param userId person_id of the incoming request to lookup.
     * @return IncomingFriendRequestCursor containing the matching incoming request, empty if no
     *         request found.
     */
    public IncomingFriendRequestCursor getIncomingRequest(String userId) {
        // Matches the id whatever its expiration time, so an optimistically removed request is
        // still found.
        IncomingFriendRequestCursor cursor = new IncomingFriendRequestCursor(getReadableDatabase()
                .query(INCOMING_FRIEND_REQUEST_TABLE, null, ID_COLUMN_DEF + " = ?",
                        new String[] {userId}, null, null, null));
        return cursor;
    }

    /**
     * Utility function for creating an outgoing requests loader.
     */
    public OutgoingFriendRequestsLoader createOutgoingRequestsLoader() {
        return new OutgoingFriendRequestsLoader(appContext, accountId);
    }

    /**
     * Unlike the incoming query, this includes optimistic rows, so an outgoing request added
     * optimistically is shown at once.
     */
    public OutgoingFriendRequestCursor getOutgoingRequests() {
        return new OutgoingFriendRequestCursor(getReadableDatabase()
                .query(OUTGOING_FRIEND_REQUEST_TABLE, null, null, null, null, null, null));
    }

    /**
     * Remove elements from removed friends table that have expired.
     */
    public void removeExpiredRemovedFriends() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            // Bound as text, but the INTEGER column affinity makes SQLite compare it numerically.
            String currentTimeStr = Long.toString(clock.currentTimeMillis());
            db.beginTransaction();
            // Rows with no expiration time are deleted along with those already past it.
            db.delete(REMOVED_FRIENDS_TABLE, REMOVED_FRIEND_EXPIRATION_TIME_COLUMN +
                    " IS NULL OR " + REMOVED_FRIEND_EXPIRATION_TIME_COLUMN + " < ?",
                    new String[] {currentTimeStr});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns all the records in the removed friends table as a {@link RemovedFriendCursor}.
     */
    public RemovedFriendCursor getRemovedFriends() {
        return new RemovedFriendCursor(getReadableDatabase().query(
                REMOVED_FRIENDS_TABLE, null, null, null, null, null, null));
    }

   /**
    * Sync the database with the incoming/outgoing friend requests passed in. In addition, delete
    * all non-optimistic requests and all optimistic requests which have expired.
    *
    * @param incoming The list of requests to replace incoming requests in the db with.
    * @param outgoing The list of requests to replace outgoing requests in the db with.
    */
    public void syncRequests(IncomingFriendRequest[] incoming, OutgoingFriendRequest[] outgoing) {
       SQLiteDatabase db = getWritableDatabase();
       try {
           // Everything below, including the deletes, commits together. If any step throws, the
           // tables keep their previous contents.
           db.beginTransaction();

           // Create a buffer of incoming request id and their first insert time.
           IncomingFriendRequestCursor cursor = getIncomingRequests();
           Map<String, Long> incomingRequestIdToInsertTimeMsMap = new HashMap<String, Long>();
           if (cursor != null) {
               while (cursor.moveToNext()) {
                   incomingRequestIdToInsertTimeMsMap.put(cursor.getId(),
                           cursor.getInsertTimeMs());
               }
               cursor.close();
           }

           // Delete all rows without an expiry time or with an expired one.
           String currentTimeStr = Long.toString(clock.currentTimeMillis());
           // Deleting before inserting drops whatever the server no longer returns. Unexpired
           // optimistic rows stay until their minute runs out.
           db.delete(INCOMING_FRIEND_REQUEST_TABLE,
                   "optimistic_expiration_times" + " IS NULL" + " OR "
                   + "optimistic_expiration_times" + " < ?",
                   new String[] {currentTimeStr});
           db.delete(OUTGOING_FRIEND_REQUEST_TABLE,
                   "optimistic_expiration_time" + " IS NULL" + " OR "
                   + "optimistic_expiration_time" + " < ?",
                   new String[] {currentTimeStr});

           // Nothing to sync.
           if ((incoming == null || incoming.length == 0)
                   && (outgoing == null || outgoing.length == 0)) {
               // The deletes still commit here, so an empty sync clears every confirmed request.
               db.setTransactionSuccessful();
               return;
           }

           // Add rows from the incoming and outgoing param.
           if (incoming != null) {
               for (IncomingFriendRequest request : incoming) {
                   String requestId = request.header.personId;
                   byte[] data = IncomingFriendRequest.toByteArray(request);
                   // A new request is stamped with the current time. A request seen before keeps
                   // its earlier insert time from the map.
                   long insertTimeMs = System.currentTimeMillis();

                   if (incomingRequestIdToInsertTimeMsMap.containsKey(requestId)) {
                       insertTimeMs = incomingRequestIdToInsertTimeMsMap.get(requestId);
                   }

                   // Only add the incoming request if the optimistically added entry for the same id
                   // has expired.
                   if (!hasUnexpiredIncomingRequest(requestId)) {
                       ContentValues contentValues = new ContentValues();
                       contentValues.put(ID_COLUMN_DEF, requestId);
                       contentValues.put("data", data);

                       // Synced requests carry no optimistic expiration time.
                       contentValues.putNull("optimistic_expiration_times");

                       contentValues.put(INCOMING_FRIEND_REQUEST_INSERT_TIME_MS_COLUMN, insertTimeMs);
                       // Confirmed and expired rows were already deleted, so a replace here only
                       // happens for a duplicate id within this array, and the last duplicate
                       // wins.
                       db.insertWithOnConflict(INCOMING_FRIEND_REQUEST_TABLE, null, contentValues,
                               SQLiteDatabase.CONFLICT_REPLACE);
                   }
              }
          }
          if (outgoing != null) {
              for (OutgoingFriendRequest request : outgoing) {
                  // Each call begins a nested transaction inside this one, so outgoing inserts
                  // commit or roll back together with the incoming ones.
                  insertOutgoingRequest(request, false);
              }
          }

          db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Runs even after a rollback or the early return, so loaders reload in every case.
            notifyUriChanged(INCOMING_URI);
            notifyUriChanged(OUTGOING_URI);
        }
    }

    /**
     * Save the passed in gaia id in the removed friends table with a time to live of 1 min,
     * based on local time.
     */
    public void addRemovedFriend(String gaiaId) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put(REMOVED_FRIEND_GAIA_ID_COLUMN, gaiaId);
            // Expires 60,000 ms after now by the helper's clock. For example, a friend added at
            // 1,000,000 is purged once the clock passes 1,060,000.
            values.put(REMOVED_FRIEND_EXPIRATION_TIME_COLUMN,
                    clock.currentTimeMillis() + 60 * 1000);
            // Adding the same id again replaces its row and restarts its minute.
            db.insertWithOnConflict(REMOVED_FRIENDS_TABLE, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Clears the optimistic expiration time of an incoming request.
     *
     * @param userId userId of the incoming request to update.
     */
    public void confirmIncomingRequest(String userId) {
        Threads.assertBackgroundThread();
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        // Once cleared, the row is shown by getIncomingRequests again, and the next sync deletes
        // and rebuilds it like any confirmed row. Observers are notified whether or not a row
        // matched.
        values.putNull("optimistic_expiration_times");
        db.update(INCOMING_FRIEND_REQUEST_TABLE, values, ID_COLUMN_DEF + " = ?",
                new String[] {userId});

        notifyUriChanged(INCOMING_URI);
    }

    /**
     * Add a new outgoing request to the database.
     *
     * @param identifier identifier for the new request.
     * @param optimistic if the request is optimistic.
     */
    public void addOutgoingRequest(FriendIdentifier identifier, boolean optimistic) {
        Threads.assertBackgroundThread();

        // The stored request carries only the identifier.
        OutgoingFriendRequest request = new OutgoingFriendRequest();
        request.identifier = identifier;
        insertOutgoingRequest(request, optimistic);

        notifyUriChanged(OUTGOING_URI);
    }


    /**
     * Inserts a new outgoing request into the database.
     *
     * @param request the request to insert.
     * @param optimistic if true, mark the request as optimistic, otherwise leave unset.
     */
    private void insertOutgoingRequest(OutgoingFriendRequest request, boolean optimistic) {
        // When called from syncRequests this transaction is nested and commits with the outer one.
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();

            // Delete any existing entry for the same recipient.
            FriendIdentifier identifier = request.identifier;
            // A row is keyed by gaia id when one is present, otherwise by phone number. An
            // identifier carrying both is matched on gaia id only.
            String column = getIdentifierColumn(identifier);
            String value = getIdentifierValue(identifier);

            // The identifier columns are not unique and _id is never set, so the replace below can
            // never remove an older row for the same recipient. This delete does that.
            db.delete(OUTGOING_FRIEND_REQUEST_TABLE, column + " = ?", new String[] {value});

            ContentValues values = new ContentValues();
            values.put(getIdentifierColumn(identifier), getIdentifierValue(identifier));
            values.put("data",
                    OutgoingFriendRequest.toByteArray(request));
            // An optimistic row expires 60,000 ms from now and is dropped by the first sync after
            // that. A null value marks a row that every sync deletes.
            values.put("optimistic_expiration_time",
                    optimistic ? clock.currentTimeMillis() + 60 * 1000 : null);
            db.insertWithOnConflict(OUTGOING_FRIEND_REQUEST_TABLE, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Remove a given outgoing request from the database.
     */
    public void removeOutgoingRequest(FriendIdentifier identifier) {
        Threads.assertBackgroundThread();
        SQLiteDatabase db = getWritableDatabase();
        // The column is chosen the same way as on insert, so this matches the row
        // insertOutgoingRequest wrote.
        int numDeleted = db.delete(OUTGOING_FRIEND_REQUEST_TABLE,
                getIdentifierColumn(identifier) + "= ?", new String[] {getIdentifierValue(identifier)});

        if (numDeleted != 0) {
            notifyUriChanged(OUTGOING_URI);
        } else {
            logRequestEvent(Log.ERROR, "Failed to remove incoming friend request.");
        }
    }

    /**
     * Remove a request in the database by setting the expiration time to 1 min from now.
     *
     * @param userId id of the request to set.
     */
    public void optimisticallyRemoveIncomingRequest(String userId) {
        Threads.assertBackgroundThread();

        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Hides the row from getIncomingRequests at once. Until the minute passes, syncs skip this
        // id. After that, a sync deletes the row and restores it if the server still returns it.
        values.put("optimistic_expiration_times",
                clock.currentTimeMillis() + 60 * 1000);
        int numUpdated = db.update(INCOMING_FRIEND_REQUEST_TABLE, values,
                ID_COLUMN_DEF + " = ?", new String[] {userId});

        if (numUpdated != 0) {
            notifyUriChanged(INCOMING_URI);
        } else {
            logRequestEvent(Log.ERROR,
                    "Failed to optimistically remove incoming friend request.");
        }
    }

    /**
     * Check if there is an incoming request with the given id whose optimistic expiration time
     * has not passed yet.
     *
     * @param id id for the friend request to check.
     */
    private boolean hasUnexpiredIncomingRequest(String id) {
        // True only when the expiration is strictly later than now. A row expiring exactly now is
        // neither deleted by the sync nor counted here, so the sync's insert overwrites it.
        IncomingFriendRequestCursor cursor = null;
        try {
            cursor = new IncomingFriendRequestCursor(getReadableDatabase()
                    .query(INCOMING_FRIEND_REQUEST_TABLE, null, ID_COLUMN_DEF + " = ? "
                            + "AND " + "optimistic_expiration_times"
                            + " IS NOT NULL " + "AND "
                            + "optimistic_expiration_times" + " > ?",
                            new String[] {id, Long.toString(clock.currentTimeMillis())}, null,
                            null, null));
            return cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Notify other observers that the request has changed.
     */
    private void notifyUriChanged(Uri uri) {
        // Only content observers on this device, such as the loaders, are told. No network sync is
        // requested.
        appContext.getContentResolver().notifyChange(uri, null /* observer */,
                false /* syncToNetwork */);
    }

    /**
     * Gets the name of the column for the identifier.
     */
    private static String getIdentifierColumn(FriendIdentifier identifier) {
        // A null or empty gaia id selects the phone number column. This must agree with
        // getIdentifierValue.
        return TextUtils.isEmpty(FriendIdentifiers.getGaiaId(identifier))
                ? PHONE_NUMBER_COLUMN : GAIA_ID_COLUMN;
    }

    /**
     * Get the value of the identifier.
     */
    private static String getIdentifierValue(FriendIdentifier identifier) {
        String gaiaId = FriendIdentifiers.getGaiaId(identifier);

        if (TextUtils.isEmpty(gaiaId)) {
            return FriendIdentifiers.getPhoneNumber(identifier);
        } else {
            return gaiaId;
        }
    }

    /**
     * Package-visible so that the cursor classes log under the same tag.
     */
    static void logRequestEvent(int logLevel, String logString) {
        LogUtil.logAtLevel("FriendRequestDbHelper", logLevel, logString, null);
    }
}
