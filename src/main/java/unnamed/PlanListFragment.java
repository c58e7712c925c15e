/*
 * Shows the account's plans in a refreshable list that includes a fixed item for creating a new
 * plan. On create, it gets its collaborators from the binder and registers task listeners. The
 * view wires a sectioned adapter, a layout manager and a swipe-refresh action. Each resume submits
 * a QueryPlansTask and hands LOADER_ID with a CursorConsumer to the loader call. Tapping the
 * create item submits a CreateOrUpdatePlanTask under a fresh key, selecting a row opens a status
 * picker dialog, and a row's action opens the conversation screen for that plan.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class PlanListFragment extends BaseFragment implements ResultCallback, StatusListener, SelectionListener {
    private static final int LOADER_ID;
    private AccountIdProvider accountProvider;
    PersonController personController;
    StatusAdapter concatAdapter;
    StatusItem2 planAdapter;
    private ConvoEventSink taskManager;
    SwipeRefreshLayout refreshLayout;
    /**
     * Row objects keyed by plan id.
     */
    final Map<String, SelectableStatus> planRows = new HashMap<>();
    /**
     * Becomes true when startSync submits a plan query.
     */
    boolean syncInProgress = false;

    static {
        // String.hashCode is fixed by the language, so this id is the same on every run.
        LOADER_ID = "MainFragment".hashCode() + 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personController = binder.get(PersonController.class);
        this.accountProvider = binder.get(AccountIdProvider.class);
        taskManager = binder.get(ConvoEventSink.class);
        // Listeners are registered under task names, and results of "QueryPlansTask" go to a
        // HideLoadingListener holding this fragment.
        taskManager.registerListener("CreateOrUpdatePlanTask", new EmptyResultListener()).registerListener("QueryPlansTask", new HideLoadingListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(AttrIds.colorAttr, container, false);
        // The adapter has three sections with ids 0, 1 and 2, each with its own title resource.
        // The create item is added to section 0 at position 0.
        concatAdapter = new StatusAdapter(i(), new int[]{0, 1, 2}, new int[]{ResIds.firstSectionTitle, ResIds.secondSectionTitle, ResIds.thirdSectionTitle});
        planAdapter = new StatusItem2(a(ResIds.planItemTitle), null, null, this);
        concatAdapter.addItem(planAdapter, 0, 0);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(ViewIds.refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshAction(this));
        RecyclerView rv = (RecyclerView) rootView.findViewById(ViewIds.planList);
        rv.setLayoutManager(new PlanListLayoutManager());
        rv.setAdapter(concatAdapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume submits a fresh plan query, so returning to the screen refreshes the list.
        startSync();
        o().b(LOADER_ID, null, new CursorConsumer(this));
    }

    @Override
    public void onStatusClicked(StatusItem2 item) {
        // Only the create item reacts, and any other item passed here is ignored.
        if (item == planAdapter) {
            ConvoEventSink taskQueue = binder.get(ConvoEventSink.class);
            int accountId = getAccountId();
            // String.valueOf turns a null gaia id into "null", so the key can still be built.
            String gaiaId = String.valueOf(getGaiaId());
            long currentTimeMillis = System.currentTimeMillis();
            // The key is the gaia id, "_" and the current millis, e.g. "g1_1234". Two taps by one
            // user in the same millisecond give the same key.
            String planKey = gaiaId + "_" + currentTimeMillis;
            String messagePrompt = a(ResIds.defaultPlanMessage);
            String gaiaId2 = getGaiaId();
            // The layout has mode 1, is named with the new key and holds one entry whose payload
            // is built from the default message.
            PageLayout pageLayout = new PageLayout();
            pageLayout.mode = 1;
            pageLayout.name = planKey;
            pageLayout.entries = new StatusUpdate[1];
            pageLayout.entries[0] = new StatusUpdate();
            pageLayout.entries[0].content = new StatusContent();
            pageLayout.entries[0].content.payload = PlanUtils.buildPayload(messagePrompt);
            taskQueue.submit(new CreateOrUpdatePlanTask(pageLayout, accountId, gaiaId2, messagePrompt, true));
        }
    }

    @Override
    public void onStatusSelected(SelectableStatus selectableStatus) {
        StatusPickerDialog.newInstance(new SendStatusListener(this, selectableStatus)).a(j_(), "StatusSelectDialog");
    }

    @Override
    public void onResult(TaskResult result) {
    }

    @Override
    public void onStatusAction(SelectableStatus selectableStatus) {
        // Opens the conversation activity by class name, passing the account id and the plan id as
        // extras.
        HostActivity host = j();
        int accountId = getAccountId();
        String planKey = selectableStatus.getStatusId();
        Intent convoStarter = new Intent().setClassName(host, "com.google.social.android.experimental.adventurelabs.hallway.convo.SocialMenuConvoActivity");
        convoStarter = convoStarter.putExtra("account_id", accountId);
        convoStarter = convoStarter.putExtra("EXTRA_PLAN_ID", planKey);
        a(convoStarter);
    }

    int getAccountId() {
        return this.accountProvider.getAccountId();
    }

    String getGaiaId() {
        // Reads the "gaia_id" string from the current account's data.
        return this.accountProvider.getAccount().getString("gaia_id");
    }

    /**
     * Sets the row's author text to the text PlanUtils derives from the parsed plan. parsePlan
     * returns null when the blob is missing or cannot be parsed.
     */
    void bindPlanRow(SelectableStatus planRow, SocialMenuPlanCursor cursor) {
        StatusData planData = cursor.parsePlan();
        String planText = PlanUtils.getPlanText(planData);
        planRow.setAuthor(planText);
    }

    /**
     * Marks a sync as running and submits a QueryPlansTask with a null id set, so the request
     * carries no plan ids.
     */
    void startSync() {
        syncInProgress = true;
        binder.get(ConvoEventSink.class).submit(QueryPlansTask.create(getAccountId(), getGaiaId(), null));
    }
}
