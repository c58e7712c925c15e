/*
 * Requests one page of the user's people through the "listmergedpeople" call, asking for 40 people
 * per page with a fixed filter.
 */
package unnamed;

import android.content.Context;

/**
 * A task that retrieves one page of the user's people from the server.
 */
final class ListMergedPeopleTask extends ProtoRequestTask<ListMergedPeopleRequest, ListMergedPeopleResponse> {
    private String pageToken;

    public ListMergedPeopleTask(Context context, AccountInfo account,
            String pageToken) {
        super(context, account, "listmergedpeople",
                new ListMergedPeopleRequest(), new ListMergedPeopleResponse());

        this.pageToken = pageToken;
    }

    @Override
    protected void populateRequest(ListMergedPeopleRequest request) {
        ListMergedPeopleParams params = new ListMergedPeopleParams();
        params.page = new PageParams();
        params.page.pageSize = 40;
        // A null token asks for the first page, and ListPersonsTask.fetchAllPersons passes each
        // response's next page token back in here.
        params.page.pageToken = pageToken;

        // Apply the filters to the request
        params.filter = new PersonFilter();
        params.filter.source = "me";
        params.filter.fieldMask = 6;
        params.filter.includeMetadata = true;

        request.params = params;
    }
}
