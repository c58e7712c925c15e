package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Contains static methods that are common to look up reachability data for
 * phone numbers, emails, etc.
 */
public final class PersonReachabilityUtil {

    private static final String TAG = "LookupPersonReachUtil";

    /**
     * Synchronously looks up which of the given phone numbers are reachable.
     * Returns a list of the reachable phone numbers, or null if the lookup
     * failed.
     *
     * This method may take as long as the network request that it takes to
     * perform the lookup. This method should not be run on the ui thread
     * or else the thread will become unresponsive.
     *
     * @param allE164PhoneNumbers a collection of phone numbers to be looked up.
     */
    public static ArrayList<String> lookupReachablePhoneNumbers(Context context,
            int accountId, Collection<String> allE164PhoneNumbers) {
        // Blocks for a network round trip, so the thread check runs before any work.
        Threads.assertBackgroundThread();
        AccountInfo accountInfo = new AccountInfoBuilder().setAccount(
                context, accountId).build();

        ArrayList<String> lookedUpReachablePhoneNumbers =
                new ArrayList<String>();
        // Returning null separates a failed lookup from an empty list, which means nobody is
        // reachable.
        if (!collectReachableTokens(
                new LookupMergedPersonTask(context,
                        accountInfo, allE164PhoneNumbers, null),
                lookedUpReachablePhoneNumbers)) {
            if (Log.isLoggable(TAG, Log.ERROR)) {
                Log.e(TAG, "Failed to lookup reachability by phone numbers.");
            }
            return null;
        }
        return lookedUpReachablePhoneNumbers;
    }

    /**
     * Loads all tokens associated with the looked up reachable persons and adds
     * them into outReachableTokens.
     *
     * Returns false if the lookup task fails or its response is empty. Persons
     * without a lookup token are logged and skipped.
     */
    /* package */ static boolean collectReachableTokens(
            LookupMergedPersonTask task, List<String> outReachableTokens) {
        // A poll failure returns false and leaves outReachableTokens untouched.
        if (!PollingUtil.pollUntilReady(task, TAG)) {
            return false;
        }
        LookupMergedPersonResponse response = task.getResponse();
        if (response == null || response.result == null) {
            if (Log.isLoggable(TAG, Log.ERROR)) {
                Log.e(TAG, "Empty response in LookupMergedPerson response.");
            }
            return false;
        }

        Avatar[] persons = response.result.persons;
        // Only non-null, flagged persons add a token, taken from their first nickname. An empty
        // nickname is logged and skipped without failing the lookup. Tokens are appended to
        // whatever the list already holds.
        for (Avatar person : persons) {
            if (person != null && PersonUtils.isFlagged(person)) {
                String token = PersonUtils.getFirstNickname(person);
                if (TextUtils.isEmpty(token)) {
                    if (Log.isLoggable(TAG, Log.ERROR)) {
                        Log.e(TAG, "No original lookup token associated with person.");
                    }
                } else {
                    outReachableTokens.add(token);
                }
            }
        }
        return true;
    }
}
