package unnamed;

import android.support.v4.content.Loader;
import android.text.TextUtils;

/**
 * Loader callbacks for contacts.
 */
final class PersonCursorCallbacks implements LoaderCallbacks {
    /**
     * Holds the fragment whose id sets and counts this callback fills.
     */
    private FriendsTabFragment owner;

    PersonCursorCallbacks(FriendsTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        readCursor((ContactCursor) data);
    }

    @Override
    public Loader onCreateLoader(int id) {
        final ContactDbHelper dbHelper =
            ContactDbHelper.getInstance(owner.getContext(), owner.getAccountId());
        return dbHelper.getContactLoader();
    }

    /**
     * Reads every row, also of a cursor that the loader delivers again. Rows with neither a person
     * id nor a contact key are dropped.
     */
    public void readCursor(ContactCursor cursor) {
        final FriendsTabFragment fragment = owner;
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            // Only take included rows that are not excluded
            if (!cursor.isReachable() || cursor.isReachableStateRead()) {
                continue;
            }
            // Prefer the person id, else fall back to the contact key
            if (!TextUtils.isEmpty(cursor.getGaiaId())) {
                fragment.selectedIds.add(cursor.getGaiaId());
            } else {
                final String id = cursor.getPhone();
                if (!TextUtils.isEmpty(id)) {
                    fragment.hiddenIds.add(id);
                }
            }
        }
        // Runs once after the loop, even when no row was added.
        fragment.updateCounts();
    }

    @Override
    public void onLoaderReset() {
    }
}
