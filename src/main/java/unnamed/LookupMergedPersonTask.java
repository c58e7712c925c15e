/*
 * Builds a lookupmergedperson request for either phone numbers or emails. Emails are read only
 * when phoneNumbers is null, and valueType is set to match the chosen list. Values keep their
 * iteration order: the first goes in spec.value and the rest in spec.values.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Looks up persons for a list of phone numbers or a list of emails.
 */
final class LookupMergedPersonTask
        extends ProtoRequestTask<LookupMergedPersonRequest, LookupMergedPersonResponse> {

    private final Iterable<String> phoneNumbers;
    private final Iterable<String> emails;

    /**
     * @param phoneNumbers An ordered list of e164 formatted phone numbers.
     */
    LookupMergedPersonTask(Context context, AccountInfo account,
            Iterable<String> phoneNumbers, Iterable<String> emails) {
        super(context, account, "lookupmergedperson",
                new LookupMergedPersonRequest(),
                new LookupMergedPersonResponse());
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
    }

    @Override
    protected void populateRequest(LookupMergedPersonRequest request) {
        LookupMergedPersonParams params = new LookupMergedPersonParams();

        params.spec = new LookupSpec();

        Iterator<String> iterator;
        // Callers pass null for the list they don't use, and at least one list must be non-null,
        // since emails is dereferenced otherwise.
        if (phoneNumbers != null) {
            iterator = phoneNumbers.iterator();
            params.spec.valueType = 3;
        } else {
            iterator = emails.iterator();
            params.spec.valueType = 2;
        }
        params.spec.options = 0;
        params.spec.fields = new int[] { 2, 3};

        // An empty iterable leaves both value and values unset, and a single item leaves values
        // null. For example, [a, b, c] gives value a and values [b, c].
        if (iterator.hasNext()) {
            params.spec.value = iterator.next();
            List<String> values = new ArrayList<String>();
            while (iterator.hasNext()) {
                values.add(iterator.next());
            }
            if (!values.isEmpty()) {
                params.spec.values = values.toArray(new String[0]);
            }
        }

        request.params = params;
    }
}
