package unnamed;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Looks up reachability data for given tokens (including phone numbers and/or
 * emails). Upon succeeding, the returned TaskResult will contain the result of
 * reachability lookup as well as the tokens which were queried. Additionally,
 * the {@link #requestId} will be included in the result's data bundle.
 */
final class LookupReachabilityTask extends Task {

    /** A list of phone numbers E164 as in that the reachability will be looked up. */
    private final ArrayList<String> phoneNumbers;

    /** The string emails that will be looked up for reachability. */
    private final List<String> emails;

    /** The account ID that is performing the reachability lookup. */
    private final int accountId;

    /**
     * An identifier that the creator of this task may use to link its lookup
     * request with its end result. Regardless of whether the request
     * succeeded, this field will still be included in the TaskResult unmodified
     * so that the recipient of the result may request it.
     */
    private final int requestId;

    /**
     * Both lists start empty and are filled only by the public constructor.
     */
    private LookupReachabilityTask(int accountId, int requestId) {
        super("LookupReachabilityTask");
        this.phoneNumbers = new ArrayList<String>();
        this.emails = new ArrayList<String>();
        this.accountId = accountId;
        this.requestId = requestId;
    }

    /**
     * Looks up reachability data for the given phone number.
     */
    public LookupReachabilityTask(int accountId, int requestId,
            PhoneNumber phoneNumber) {
        this(accountId, requestId);
        // Each number is stored in E.164 form, as the lookup expects.
        for (PhoneNumber number : Arrays.asList(phoneNumber)) {
            this.phoneNumbers.add(PhoneNumberHelper.formatE164(number));
        }
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        ArrayList<String> reachablePhoneNumbers = null;
        ArrayList<String> reachableEmails = null;

        // Phone numbers are looked up first. If that lookup fails, the task fails before emails
        // are tried.
        if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
            reachablePhoneNumbers = PersonReachabilityUtil
                    .lookupReachablePhoneNumbers(context, accountId,
                            phoneNumbers);
            // Null means the lookup failed. An empty list means it succeeded and no number is
            // reachable.
            if (reachablePhoneNumbers == null) {
                return new TaskResult(false);
            }
        }

        if (emails != null && !emails.isEmpty()) {
            Threads.assertBackgroundThread();
            AccountInfo accountInfo = new AccountInfoBuilder().setAccount(
                    context, accountId).build();

            ArrayList<String> lookedUpReachableEmails = new ArrayList<String>();
            if (!PersonReachabilityUtil.collectReachableTokens(
                    new LookupMergedPersonTask(context,
                            accountInfo, null, emails),
                    lookedUpReachableEmails)) {
                if (Log.isLoggable("LookupPersonReachUtil", Log.ERROR)) {
                    Log.e("LookupPersonReachUtil",
                            "Failed to lookup reachability by email addresses.");
                }
            } else {
                reachableEmails = lookedUpReachableEmails;
            }
            // A failed email lookup leaves this null and fails the task. A successful lookup with
            // no matches gives an empty list and continues.
            if (reachableEmails == null) {
                return new TaskResult(false);
            }
        }

        TaskResult taskResult = new TaskResult(true);
        // Queried numbers are added only when some were given. Both reachable lists are always
        // put, and one is null when its lookup did not run.
        if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
            taskResult.getData().putStringArrayList("queried_phone_numbers",
                    phoneNumbers);
        }
        taskResult.getData().putStringArrayList("reachable_phone_numbers",
                reachablePhoneNumbers);
        taskResult.getData().putStringArrayList("reachable_emails",
                reachableEmails);
        // Only the success result carries request_id. The failure results above hold nothing but
        // the false flag.
        taskResult.getData().putInt("request_id", requestId);
        return taskResult;
    }
}
