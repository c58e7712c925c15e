/*
 * Reads phone and email rows from the device contacts provider and merges them into one Avatar per
 * contact lookup key. It must run off the main thread. Each person gets the display name and photo
 * thumbnail from the first row seen for its key, plus at most one phone and one email. The
 * returned list follows hash map order and is not sorted.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loader for contacts.
 */
public final class ContactsLoader {
  public static List<Avatar> loadContacts(Context context) {
    // Provider queries can block, so calling this on the main thread fails the assertion.
    Threads.assertNotOnMainThread();

    String displayNameColumn = ContactsContract.Data.DISPLAY_NAME;
    String mimeTypeColumn = ContactsContract.Data.MIMETYPE;
    String photoUriColumn = ContactsContract.Data.PHOTO_THUMBNAIL_URI;
    String lookupColumn = ContactsContract.Data.LOOKUP_KEY;
    String dataColumn = ContactsContract.Data.DATA1;
    String[] projection = new String[] {
        displayNameColumn,
        photoUriColumn,
        lookupColumn,
        mimeTypeColumn,
        dataColumn,
        ContactsContract.Contacts.Data.DATA1
    };
    // Selects only email and phone data rows; the two placeholders take the MIME types in
    // whereArgs.
    String whereClause = mimeTypeColumn + "= ? OR " + mimeTypeColumn + "= ?";
    String[] whereArgs = new String[] {
        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
    };

    Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
        projection, whereClause, whereArgs, null);
    // A null cursor yields an empty list rather than null.
    if (cursor == null) {
      return new ArrayList<Avatar>();
    }
    Map<String, Avatar> seen = new HashMap<String, Avatar>();
    try {
      while (cursor.moveToNext()) {
        String displayName = cursor.getString(cursor.getColumnIndex(displayNameColumn));
        String type = cursor.getString(cursor.getColumnIndex(mimeTypeColumn));
        String photoUri = cursor.getString(cursor.getColumnIndex(photoUriColumn));
        String lookupKey = cursor.getString(cursor.getColumnIndex(lookupColumn));
        // Rows with no lookup key can't be merged with other rows of the same contact, so they are
        // logged and dropped.
        if (TextUtils.isEmpty(lookupKey)) {
          LogUtil.logAtLevel("CP2Helper", 5, "No lookup for person, ignored.", null);
          continue;
        }
        String phoneNumber = null;
        String sourceId = null;
        // DATA1 holds the number for a phone row and the address for an email row; the address
        // becomes the source id.
        if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(type)) {
          phoneNumber = cursor.getString(cursor.getColumnIndex(dataColumn));
        } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(type)) {
          sourceId = cursor.getString(cursor.getColumnIndex(dataColumn));
        } else {
          continue;
        }
        // A contact with one phone row and one email row yields a single Avatar carrying both.
        Avatar person = seen.get(lookupKey);
        if (person == null) {
          person = new Avatar();
          if (!TextUtils.isEmpty(displayName)) {
            PersonUtils.setFirstValue(person, displayName);
          }
          if (!TextUtils.isEmpty(photoUri)) {
            person.urls = new UrlEntry[1];
            person.urls[0] = new UrlEntry();
            person.urls[0].url = photoUri;
          }
          seen.put(lookupKey, person);
        }

        if (!TextUtils.isEmpty(phoneNumber)) {
          // Each phone row replaces the phones array with one formatted entry. A contact with two
          // numbers keeps only the one from the later row in cursor order; emails in sourceIds
          // behave the same way.
          person.phones = new PhoneEntry[1];
          person.phones[0] = new PhoneEntry();
          person.phones[0].number = PhoneNumberUtils.formatNumber(phoneNumber);
        }
        if (!TextUtils.isEmpty(sourceId)) {
          person.sourceIds = new SourceEntry[1];
          person.sourceIds[0] = new SourceEntry();
          person.sourceIds[0].id = sourceId;
        }
      }
    } finally {
      // Runs even if reading a row throws, so the cursor is always closed.
      if (cursor != null) {
        cursor.close();
      }
    }

    return new ArrayList<Avatar>(seen.values());
  }
}
