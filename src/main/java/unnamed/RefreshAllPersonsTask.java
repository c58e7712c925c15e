package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Refreshes the stored persons of an account: the user's people from the people service, merged
 * with the device's contacts, those of them whose phone number is reachable in the app flagged.
 * The merged list is stored in the contact database and handed to the callback.
 */
final class RefreshAllPersonsTask extends Task {
    private final int accountId;
    private final int mode;
    private final PersonListCallback callback;
    private List<Avatar> persons;

    /** The mode is one of RefreshMode's: a full refresh reads only the first page of people. */
    RefreshAllPersonsTask(Context context, int accountId, int mode, PersonListCallback callback) {
        super("RefreshAllPersonsTask");
        this.accountId = accountId;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        List<Avatar> people = ListPersonsTask.fetchAllPersons(context, accountId, mode);
        if (people == null) {
            return new TaskResult(false);
        }
        List<Avatar> contacts = ContactsLoader.loadContacts(context);
        Set<String> phoneNumbers = new TreeSet<>();
        for (Avatar contact : contacts) {
            String phone = PersonUtils.getNormalizedPhone(contact);
            if (!TextUtils.isEmpty(phone)) {
                phoneNumbers.add(phone);
            }
        }
        if (!phoneNumbers.isEmpty()) {
            List<String> reachable = PersonReachabilityUtil.lookupReachablePhoneNumbers(context, accountId, phoneNumbers);
            if (reachable == null) {
                return new TaskResult(false);
            }
            for (Avatar contact : contacts) {
                if (reachable.contains(PersonUtils.getNormalizedPhone(contact))) {
                    PersonUtils.setFlagged(contact);
                }
            }
        }
        // A contact with the phone number or email address of one of the people adds to that
        // person.
        List<Avatar> merged = new ArrayList<>(people);
        PersonUtils.mergeDuplicates(merged, contacts);
        ContactDbHelper.getInstance(context, accountId).saveContacts(merged.toArray(new Avatar[0]), false);
        persons = merged;
        return new TaskResult(true);
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        callback.onPersonsFetched(result.hasError() ? null : persons);
    }
}
