/*
 * Keeps each account's friends and friend phone numbers in its own SQLite file. syncFriends
 * applies a server sync and deletes friends the sync no longer lists, but friends added
 * optimistically within the last minute are spared. The write methods notify the all, down or
 * phone-number URIs, and the three loaders observe those URIs and reload. Rows are written whole
 * with replace semantics, so a placeholder or hide overwrites any earlier down state.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FriendDbHelper extends SQLiteOpenHelper {
  /**
   * One helper per account id, handed out by the synchronized getInstance.
   */
  private static final SparseArray<FriendDbHelper> instances = new SparseArray<>();
  private final Context appContext;
  private final int accountId;
  private TimeSource clock = new SystemTimeSource();

  FriendDbHelper(Context context, int accountId) {
    super(context.getApplicationContext(), "friend" + accountId + ".db", null, 5);
    Context applicationContext = context.getApplicationContext();
    this.appContext = applicationContext;
    this.accountId = accountId;
  }

  public static synchronized FriendDbHelper getInstance(Context context, int accountId) {
    FriendDbHelper friendDbHelper = instances.get(accountId);
    if (friendDbHelper == null) {
      friendDbHelper = new FriendDbHelper(context, accountId);
      instances.put(accountId, friendDbHelper);
    }
    return friendDbHelper;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // down_state_end_time_ms is required, so every insert path supplies it; a missing hidden value
    // stays NULL.
    db.execSQL("CREATE TABLE friend(_id TEXT PRIMARY KEY NOT NULL, down_state_end_time_ms INTEGER NOT NULL, down_state_status STRING NOT NULL DEFAULT '', optimistic_expiration_time INTEGER , hidden BOOLEAN)");
    db.execSQL("CREATE TABLE friend_phone_number(phone_number TEXT PRIMARY KEY NOT NULL)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Any version change drops both tables and recreates them, so all stored friends and phone
    // numbers are lost.
    db.execSQL("DROP TABLE IF EXISTS friend");
    db.execSQL("DROP TABLE IF EXISTS friend_phone_number");
    onCreate(db);
  }

  public FriendLoader getFriendsLoader() {
    return new FriendLoader(this.appContext, this.accountId, false);
  }

  public FriendLoader getDownFriendsLoader() {
    return new FriendLoader(this.appContext, this.accountId, true);
  }

  public FriendPhoneNumberLoader getPhoneNumbersLoader() {
    return new FriendPhoneNumberLoader(this.appContext, this.accountId);
  }

  public FriendCursor getAllFriends() {
    return new FriendCursor(getReadableDatabase().query("friend", null, null, null, null, null, null));
  }

  public FriendCursor getDownFriends() {
    long now = System.currentTimeMillis();
    // Compares with the current time, so the same row drops out of this query once its end time
    // passes.
    return new FriendCursor(getReadableDatabase().query("friend", null, "down_state_end_time_ms > ?", new String[]{String.valueOf(now)}, null, null, null));
  }

  public FriendCursor getHiddenFriends() {
    // Rows written without hidden hold NULL, which this test does not match.
    return new FriendCursor(getReadableDatabase().query("friend", null, "hidden = 1", null, null, null, null));
  }

  public FriendPhoneNumberCursor getPhoneNumbers() {
    return new FriendPhoneNumberCursor(getReadableDatabase().query("friend_phone_number", null, null, null, null, null, null));
  }

  public void syncFriends(FriendSync friendSync) {
    SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();
    Set<String> existingFriends = new HashSet<>();
    // Collects the ids that may be deleted. A row with an optimistic expiration still in the
    // future is left out. Rows from buildFriendValues store 0, so they are always candidates.
    FriendCursor allFriends = getAllFriends();
    while (allFriends.moveToNext()) {
      // Optimistically added friends are kept until their expiration time passes
      Long optimisticExpirationTime = allFriends.getOptimisticExpirationTime();
      if (optimisticExpirationTime == null || this.clock.currentTimeMillis() > optimisticExpirationTime.longValue()) {
        existingFriends.add(allFriends.getId());
      }
    }
    allFriends.close();
    if (friendSync.hiddenFriends != null) {
      for (HiddenFriend hiddenProto : friendSync.hiddenFriends) {
        // Hiding writes a placeholder row, so the friend's down state is reset to 0 and empty.
        String id = hiddenProto.id.value;
        existingFriends.remove(id);
        hideFriend(db, id);
      }
    }
    try {
      // These rows replace any hidden row with the same id, and they carry no hidden value, so an
      // id listed both as hidden and as a friend ends with hidden unset.
      for (FriendInfo hallwayFriend : friendSync.friends) {
        existingFriends.remove(hallwayFriend.id.value);
        db.insertWithOnConflict("friend", null, buildFriendValues(hallwayFriend), SQLiteDatabase.CONFLICT_REPLACE);
      }
      for (FriendUpdate downFriend : friendSync.friendUpdates) {
        String id2 = downFriend.id.value;
        existingFriends.remove(id2);
        // An update without friend data stores a placeholder that is not down.
        db.insertWithOnConflict("friend", null, downFriend.friend == null ? buildPlaceholderValues(id2) : buildFriendValues(downFriend.friend), SQLiteDatabase.CONFLICT_REPLACE);
      }
      // Ids left in the set were in none of the sync lists; each removal also sends its own
      // notifications.
      for (String leftFriend : existingFriends) {
        removeFriend(leftFriend);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/all"));
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/down"));
  }

  public void savePhoneNumbers(List<String> phoneNumbers) {
    SQLiteDatabase db = getWritableDatabase();
    try {
      db.beginTransaction();
      for (String phoneNumber : phoneNumbers) {
        ContentValues values = new ContentValues();
        values.put("phone_number", phoneNumber);
        // phone_number is the primary key, and insert reports a failure instead of throwing, so a
        // duplicate number is skipped while the others are still saved.
        db.insert("friend_phone_number", null, values);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/phone_numbers"));
  }

  public void addOptimisticFriend(String phone) {
    SQLiteDatabase db = getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("_id", phone);
    values.put("down_state_end_time_ms", 0);
    // Expires one minute from now: at 1,000,000 ms it stores 1,060,000, and syncFriends cannot
    // delete the row before that time. Plain insert leaves any existing row with this id
    // untouched.
    values.put("optimistic_expiration_time", (60000) + this.clock.currentTimeMillis());
    db.insert("friend", null, values);
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/all"));
  }

  public void setHiddenFriends(List<String> friendsToHide) {
    SQLiteDatabase db = getWritableDatabase();
    try {
      db.beginTransaction();
      ContentValues values = new ContentValues();
      // Every row is un-hidden first, so the list replaces the hidden set instead of adding to it.
      // Ids not yet stored are created as hidden placeholders.
      values.put("hidden", false);
      db.update("friend", values, null, null);
      for (String friend : friendsToHide) {
        hideFriend(db, friend);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/all"));
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/down"));
  }

  private static void hideFriend(SQLiteDatabase db, String friendId) {
    ContentValues values = buildPlaceholderValues(friendId);
    values.put("hidden", true);
    db.insertWithOnConflict("friend", null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  private void notifyUriChanged(Uri uri) {
    this.appContext.getContentResolver().notifyChange(uri, null, false);
  }

  private static ContentValues buildFriendValues(FriendInfo protoFriend) {
    ContentValues values = new ContentValues();
    values.put("_id", protoFriend.id.value);
    values.put("down_state_end_time_ms", protoFriend.downStateEndTimeMs != null ? protoFriend.downStateEndTimeMs.longValue() : 0);
    values.put("down_state_status", protoFriend.downStateStatus != null ? protoFriend.downStateStatus : "");
    // A stored 0 means no optimistic window, which makes the friend subject to removal in the next
    // sync.
    values.put("optimistic_expiration_time", 0L);
    return values;
  }

  private static ContentValues buildPlaceholderValues(String friendId) {
    ContentValues values = new ContentValues();
    values.put("_id", friendId);
    values.put("down_state_end_time_ms", 0);
    values.put("down_state_status", "");
    values.put("optimistic_expiration_time", 0L);
    return values;
  }

  public void removeFriend(String friendId) {
    getWritableDatabase().delete("friend", "_id= ?", new String[]{friendId});
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/all"));
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/down"));
  }

  public static Uri getAllFriendsUri() {
    return Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/all");
  }

  public static Uri getDownFriendsUri() {
    return Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/down");
  }

  public static Uri getPhoneNumbersUri() {
    return Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/friend/phone_numbers");
  }
}
