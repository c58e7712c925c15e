package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists all friends of the specified account. Friends may be returned
 * in a succession of batches, with each batch requiring a new ListPersons
 * call.
 */
public final class ListPersonsTask extends Task {

    protected ListPersonsTask() {
        super(null /* name */ );
    }
    
    @Override
    protected TaskResult doInBackground(final Context context) {
        // Always fetches account 0 in incremental mode, so every page is requested and the result
        // is saved to account 0's contact database.
        List<Avatar> persons = fetchAllPersons(context, 0,
                RefreshMode.MODE_INCREMENTAL);
        if (persons == null) {
            return new TaskResult(false);
        }
        // Save all persons into the contact database.
        ContactDbHelper.getInstance(context, 0).saveContacts(
                persons.toArray(new Avatar[0]));

        TaskResult result = new TaskResult(true);
        result.getData().putParcelableArrayList("persons",
                PersonParcelable.fromPersons(persons));
        return result;
    }

    /**
     * Fetch the list of persons from the server for the account specified.
     * 
     * @param context The context in which this request is being made.
     * @param accountId The account whose person list to fetch.
     * @param mode What mode the client is in. In incremental mode, further
     *            pages are fetched as long as a next page token is returned.
     * @return List of persons.
     */
    /* package */ static List<Avatar> fetchAllPersons(Context context,
            int accountId, int mode) {
        AccountInfo accountInfo = new AccountInfoBuilder().setAccount(context,
                accountId).build();
        String pageToken = null;

        List<Avatar> allPersons = new ArrayList<Avatar>();
        // In any mode other than incremental, only the first page is fetched.
        do {
            ListMergedPeopleTask task = new ListMergedPeopleTask(context,
                    accountInfo, pageToken);
            if (!PollingUtil
                    .pollUntilReady(task, "ListPersonsTask")) {
                // A poll failure or an empty result ends paging and returns the pages gathered so
                // far instead of failing. On the first page, null is returned instead.
                return pageToken == null ? null : allPersons;
            }

            ListMergedPeopleResponse response = task.getResponse();
            if (response.result == null) {
                return pageToken == null ? null : allPersons;
            }
            allPersons.addAll(Arrays.asList(response.result.persons));
            // A null or empty token ends the loop.
            pageToken = response.result.pageInfo.nextPageToken;
        } while (mode == RefreshMode.MODE_INCREMENTAL
                && !TextUtils.isEmpty(pageToken));

        return allPersons;
    }
}
