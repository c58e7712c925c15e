/*
 * Lists the account's plans and opens a conversation for the tapped one. Rows come from a
 * PlanDbHelper loader, and each finished load goes to showCursor. showCursor builds the adapter
 * the first time; on later loads it swaps cursors and reports whether any plan has unread
 * messages. It also posts an event whenever the row count changes. The fragment observes
 * WhosDownModel to refresh the status banner, registering in v() and unregistering in w().
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

public final class FriendListFragment extends BaseFragment
        implements AdapterView.OnItemClickListener, LoaderCallbacks, WhosDownObserver, StatusBannerHost {
    private static final LoggedElement elementKey = new LoggedElement(LoggedElementIds.CONVERSATION_ITEM);
    private Toolbar topToolbar;
    private Toolbar bottomToolbar;
    private ListView listView;
    private FriendListAdapter adapter;
    private WhosDownModel peopleModel;
    private WhosDownController inviteeModel;
    /**
     * Row count last posted. It starts at 0, so a first load with zero rows posts nothing.
     */
    private int lastCount;

    @Override
    public void onLoadFinished(Loader loader, Object obj) {
        showCursor((PlanCursor) obj);
    }

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        // Both models come from the binder, so it must be attached before v() or showCursor use
        // them.
        this.peopleModel = (WhosDownModel) binder.get(WhosDownModel.class);
        this.inviteeModel = (WhosDownController) binder.get(WhosDownController.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(HallwayLayouts.friend_list_fragment, container, false);
        this.topToolbar = (Toolbar) inflate.findViewById(HallwayIds.top_toolbar);
        this.bottomToolbar = (Toolbar) inflate.findViewById(HallwayIds.bottom_toolbar);
        this.listView = (ListView) inflate.findViewById(HallwayIds.friend_list);
        String title = getString(HallwayStrings.friend_list_title);
        this.topToolbar.setTitle(title);
        this.bottomToolbar.setTitle(title);
        this.listView.setOnItemClickListener(this);
        // The empty view is displayed while the adapter has no rows.
        this.listView.setEmptyView(inflate.findViewById(HallwayIds.empty_view));
        return inflate;
    }

    @Override
    public sl getHostActivity() {
        return (sl) getActivity();
    }

    @Override
    public boolean isStatusActive() {
        return this.peopleModel.isDown();
    }

    @Override
    public View getBannerContainer() {
        // Looked up in the current view on each call, so it needs the view built by onCreateView.
        return this.getView().findViewById(HallwayIds.banner_container);
    }

    @Override
    public void onStatusChanged(boolean z, String str) {
        // Both arguments are ignored; any status change simply refreshes the banner for this host.
        StatusBanners.refresh(this);
    }

    @Override
    public void v() {
        super.v();
        this.getLoaderManager().b(31, null, this);
        // The observer added here is removed in w() before super.w(), which keeps registration
        // paired.
        this.peopleModel.addObserver(this);
    }

    @Override
    public void w() {
        this.peopleModel.removeObserver(this);
        super.w();
    }

    @Override
    public Loader onCreateLoader(int n) {
        return PlanDbHelper.getInstance(getActivity(), getAccountId()).createLoader();
    }

    public void showCursor(PlanCursor cursor) {
        // First call: the adapter is built from the cursor and the account's gaia_id string,
        // without the unread scan.
        if (this.adapter == null) {
            this.adapter = new FriendListAdapter(this.getActivity(), cursor,
                    ((AccountIdProvider) binder.get(AccountIdProvider.class)).getAccount().getString("gaia_id"));
            this.listView.setAdapter(this.adapter);
        } else if (cursor != null) {
            boolean hasUnread = false;
            // Walks every row to see whether any has unread messages. The flag goes to the
            // controller before the cursor is swapped in.
            while (cursor.moveToNext()) {
                if (cursor.hasUnreadMessages()) {
                    hasUnread = true;
                }
            }
            this.inviteeModel.setDown(hasUnread);
            this.adapter.swapCursor(cursor);
            this.listView.setAdapter(this.adapter);
        }
        int count = this.listView.getAdapter().getCount();
        // Posts only on change. Going from 3 to 4 rows posts 4 once; a reload that still has 4
        // posts nothing.
        if (count != this.lastCount) {
            new HallwayConversationCountEvent(count).post(this.i());
            this.lastCount = count;
        }
    }

    @Override
    public void onLoaderReset() {
        if (this.adapter != null) {
            // Detaches the old cursor so the adapter no longer reads it after reset.
            this.adapter.swapCursor(null);
        }
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int n, long n2) {
        // The row is tagged and logged before navigation.
        ElementTagger.tag(view, FriendListFragment.elementKey);
        InteractionLogger.logView(view, 4);
        PlanCursor cursor = (PlanCursor) adapterView.getItemAtPosition(n);
        // A null row item opens nothing.
        if (cursor != null) {
            String planId = cursor.getPlanId();
            startActivity(ConvoIntents.createConvoIntent(this.getActivity(), this.getAccountId(), planId));
        }
    }

    private int getAccountId() {
        return ((AccountIdProvider) binder.get(AccountIdProvider.class)).getAccountId();
    }
}
