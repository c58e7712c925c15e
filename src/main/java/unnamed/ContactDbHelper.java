/*
 * Stores each account's contacts in its own SQLite file and serves them as ContactCursor queries.
 * writeContacts inserts parsed contacts inside one transaction, and it can first load the stored
 * reachability so it can work out each row's reachable_state_read value. The mark methods and
 * writeContacts notify the all-contacts and reachable-contacts URIs. ContactLoader observes the
 * reachable URI and reloads when it changes. One helper exists per account id, so every caller
 * shares one open database for that account.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ContactDbHelper extends SQLiteOpenHelper {
  /**
   * Keyed by account id; getInstance is synchronized so two threads asking for the same account
   * get the same helper.
   */
  private static final SparseArray<ContactDbHelper> instances = new SparseArray<>();
  private final Context appContext;
  private final int accountId;

  public static synchronized ContactDbHelper getInstance(Context context, int accountId) {
    ContactDbHelper contactDbHelper = instances.get(accountId);
    if (contactDbHelper == null) {
      contactDbHelper = new ContactDbHelper(context, accountId);
      instances.put(accountId, contactDbHelper);
    }
    return contactDbHelper;
  }

  ContactDbHelper(Context context, int accountId) {
    // The file name is "contacts" + accountId + ".db", so account 3 gives "contacts3.db". Version 5
    // must stay in step with onUpgrade.
    super(context.getApplicationContext(), "contacts" + accountId + ".db", null, 5);
    // Kept so later content-resolver notifications and loaders do not hold on to an activity
    // context.
    this.appContext = context.getApplicationContext();
    this.accountId = accountId;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // gaia_id, phone and email are each UNIQUE, so an insert that clashes on any one of them is
    // settled by the conflict mode chosen in writeContacts. SQLite lets several rows share NULL in
    // a UNIQUE column.
    db.execSQL("CREATE TABLE contact(_id INT PRIMARY KEY, gaia_id TEXT UNIQUE, phone TEXT UNIQUE, email TEXT UNIQUE, reachable BOOLEAN, reachable_state_read BOOLEAN, merged_person_data BLOB NOT NULL)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Databases older than version 5 gain the column with default 1, so rows that already exist
    // count as already read.
    if (oldVersion < 5) {
      db.execSQL("ALTER TABLE contact ADD COLUMN reachable_state_read BOOLEAN DEFAULT(1);");
    }
  }

  public ContactCursor getAllContacts() {
    Threads.checkBackgroundThread();
    return new ContactCursor(getReadableDatabase().query("contact", null, null, null, null, null, null, null));
  }

  public ContactCursor getReachableContacts() {
    Threads.checkBackgroundThread();
    // Booleans are stored as integers, so the argument "1" matches rows saved with reachable true.
    return new ContactCursor(getReadableDatabase().query("contact", null, "reachable= ?", new String[]{"1"}, null, null, null, null));
  }

  public ContactCursor getPhoneOnlyReachableContacts() {
    Threads.checkBackgroundThread();
    // Picks reachable contacts known only by phone number, not by gaia_id.
    return new ContactCursor(getReadableDatabase().query("contact", null, "reachable= 1 AND gaia_id IS NULL AND phone IS NOT NULL", null, null, null, null, null));
  }

  public ContactCursor getContactsByGaiaIds(List<String> gaiaIds) {
    Threads.checkBackgroundThread();
    StringBuilder selection = new StringBuilder();
    // Builds one placeholder per id, so three ids give "gaia_id IN (?,?,?)", and binds the list as
    // the arguments.
    selection.append("gaia_id").append(" IN (");
    for (int i = 0; i < gaiaIds.size(); i++) {
      selection.append('?');
      if (i != gaiaIds.size() - 1) {
        selection.append(",");
      }
    }
    selection.append(')');
    return new ContactCursor(getReadableDatabase().query("contact", null, selection.toString(), gaiaIds.toArray(new String[0]), null, null, null, null));
  }

  public void saveContacts(Avatar[] contactProtos) {
    // Keeps rows that already exist: the false force flag selects conflict mode 4, and
    // reachability is still compared with the stored rows.
    writeContacts(contactProtos, false, false);
  }

  public void saveContacts(Avatar[] contactProtos, boolean ignoreReachableState) {
    // Replaces rows that already exist; the caller decides whether stored reachability is
    // consulted.
    writeContacts(contactProtos, true, ignoreReachableState);
  }

  private void writeContacts(Avatar[] contactProtos, boolean force, boolean ignoreReachableState) {
    Threads.checkBackgroundThread();
    SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();
    try {
      Set<String> previouslyInGai = new HashSet<>();
      Set<String> notChangedInGai = new HashSet<>();
      Set<String> previouslyInPhone = new HashSet<>();
      Set<String> notChangedInPhone = new HashSet<>();
      // The stored rows are read once, before any insert, so every contact in the batch is
      // compared with the table as it was before this call.
      if (!ignoreReachableState) {
        loadReachabilitySets(db, previouslyInGai, notChangedInGai, previouslyInPhone, notChangedInPhone);
      }
      for (Avatar contactProto : contactProtos) {
        ContentValues values = new ContentValues();
        // Empty keys are left out, so those columns stay NULL rather than empty strings that would
        // clash under UNIQUE.
        String gai = PersonUtils.getName(contactProto);
        if (!TextUtils.isEmpty(gai)) {
          values.put("gaia_id", gai);
        }
        String phone = PersonUtils.getNormalizedPhone(contactProto);
        if (!TextUtils.isEmpty(phone)) {
          values.put("phone", phone);
        }
        String email = PersonUtils.getSourceId(contactProto);
        if (!TextUtils.isEmpty(email)) {
          values.put("email", email);
        }
        boolean reachable = PersonUtils.isFlagged(contactProto);
        values.put("reachable", reachable);
        // Stays true when stored state is ignored or the contact has neither a gaia_id nor a
        // phone. Otherwise it is true only if the stored row for that key had reachable_state_read
        // set and its stored reachable equals the new value. For example, stored reachable 0 and
        // read 1 with a new reachable true gives false. A key not yet stored also gives false,
        // which with conflict mode 4 is the only case that is written.
        boolean reachableStateUnchanged = true;
        if (!ignoreReachableState) {
          if (!TextUtils.isEmpty(gai)) {
            // The read-flag set goes in the first argument slot and the reachable set in the
            // second, giving read && (reachable == stored reachable).
            reachableStateUnchanged = isReachableUnchanged(gai, reachable, notChangedInGai, previouslyInGai);
          } else if (!TextUtils.isEmpty(phone)) {
            reachableStateUnchanged = isReachableUnchanged(phone, reachable, notChangedInPhone, previouslyInPhone);
          }
        }
        values.put("reachable_state_read", reachableStateUnchanged);
        values.put("merged_person_data", Avatar.toByteArray(contactProto));
        // 5 replaces existing rows, 4 keeps them
        db.insertWithOnConflict("contact", null, values, force ? 5 : 4);
      }
      db.setTransactionSuccessful();
      // Sent only after setTransactionSuccessful, so a batch that throws sends no notifications.
      notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/contacts/all"));
      notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/contacts/reachable"));
    } finally {
      db.endTransaction();
    }
  }

  // True if the id is in the first set and its reachability still matches its membership in the second set.
  private static boolean isReachableUnchanged(String idString, boolean isReachable, Set<String> previouslyInIdSet, Set<String> notChangedInIdSet) {
    return previouslyInIdSet.contains(idString) && isReachable == notChangedInIdSet.contains(idString);
  }

  public void markReachableStateRead(List<String> phones) {
    Threads.checkBackgroundThread();
    // A null or empty list writes nothing and sends no notifications.
    if (phones != null && !phones.isEmpty()) {
      SQLiteDatabase db = getWritableDatabase();
      db.beginTransaction();
      try {
        ContentValues values = new ContentValues();
        values.put("reachable_state_read", true);
        for (String phone : phones) {
          db.update("contact", values, "phone = ?", new String[]{phone});
        }
        db.setTransactionSuccessful();
        notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/contacts/all"));
        notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/contacts/reachable"));
      } finally {
        db.endTransaction();
      }
    }
  }

  public void markAllReachableStateRead() {
    Threads.checkBackgroundThread();
    ContentValues values = new ContentValues();
    values.put("reachable_state_read", true);
    // A single update with no selection, so no explicit transaction is needed.
    getWritableDatabase().update("contact", values, null, null);
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/contacts/all"));
    notifyUriChanged(Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/contacts/reachable"));
  }

  private void notifyUriChanged(Uri uri) {
    this.appContext.getContentResolver().notifyChange(uri, null, false);
  }

  private void loadReachabilitySets(SQLiteDatabase db, Set<String> previouslyInGai, Set<String> notChangedInGai, Set<String> previouslyInPhone, Set<String> notChangedInPhone) {
    // Each row is filed under its gaia_id, or under its phone when gaia_id is empty. A row with
    // neither is logged and skipped, so it appears in no set.
    Cursor cursor = db.query("contact", new String[]{"gaia_id", "phone", "reachable", "reachable_state_read"}, null, null, null, null, null, null);
    int gaiIndex = cursor.getColumnIndex("gaia_id");
    int phoneIndex = cursor.getColumnIndex("phone");
    int reachableIndex = cursor.getColumnIndex("reachable");
    int reachableStateReadIndex = cursor.getColumnIndex("reachable_state_read");
    while (cursor.moveToNext()) {
      Set<String> reachableIdSet;
      Set<String> readIdSet;
      String gai = cursor.getString(gaiIndex);
      String phone = cursor.getString(phoneIndex);
      if (!TextUtils.isEmpty(gai)) {
        reachableIdSet = previouslyInGai;
        readIdSet = notChangedInGai;
      } else if (TextUtils.isEmpty(phone)) {
        LogUtil.logAtLevel("ContactDbHelper", 6, "Failed to retrieved rechability for person with no Gaia ID or phone number.", null);
        continue;
      } else {
        // The phone becomes the row's key here, so the sets for phone-only rows hold phone
        // numbers.
        gai = phone;
        reachableIdSet = previouslyInPhone;
        readIdSet = notChangedInPhone;
      }
      if (cursor.getInt(reachableIndex) != 0) {
        reachableIdSet.add(gai);
      }
      if (cursor.getInt(reachableStateReadIndex) != 0) {
        readIdSet.add(gai);
      }
    }
    cursor.close();
  }

  public ContactLoader getContactLoader() {
    return new ContactLoader(this.appContext, this.accountId);
  }

  public static Uri getReachableUri() {
    // ContactLoader registers on this URI, and writeContacts and both mark methods notify it.
    return Uri.parse("content://com.google.social.android.experimental.adventurelabs.hallway/contacts/reachable");
  }
}
