/*
 * Hosts the friends tab: two toolbars sharing one menu listener, two badge counters, and the
 * header and friend-list child fragments. On resume it clears both id sets, observes WhosDownModel
 * and starts loaders 61 and 62. The loader callbacks fill the id sets and call updateCounts, and
 * on pause the fragment stops observing. Model status changes refresh the status banners, and the
 * StatusBannerHost methods supply the banner container and whether the user is down.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public final class FriendsTabFragment extends BaseFragment implements View.OnClickListener, WhosDownObserver, StatusBannerHost {
    /**
     * Ids of incoming requests newer than the last viewed one, filled by
     * FriendsCursorLoaderCallback and cleared on every resume.
     */
    final Set<String> selectedIds = new HashSet<>();
    /**
     * Counted together with selectedIds in the badges, and also cleared on every resume.
     */
    final Set<String> hiddenIds = new HashSet<>();
    private Toolbar normalToolbar;
    private Toolbar selectionToolbar;
    private TextView countViewTop;
    private TextView countViewBottom;
    private WhosDownModel whosDownModel;

    @Override
    protected final void onAttachRegistry(Bundle savedInstanceState) {
        super.onAttachRegistry(savedInstanceState);
        this.whosDownModel = this.registry.get(WhosDownModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(LayoutRes.n, container, false);
        this.normalToolbar = (Toolbar) inflate.findViewById(IdRes.aG);
        this.selectionToolbar = (Toolbar) inflate.findViewById(IdRes.aI);
        this.normalToolbar.inflateMenu(MenuRes.c);
        this.selectionToolbar.inflateMenu(MenuRes.d);
        FriendsMenuListener friendsMenuListener = new FriendsMenuListener(this);
        this.normalToolbar.setOnMenuItemClickListener(friendsMenuListener);
        this.selectionToolbar.setOnMenuItemClickListener(friendsMenuListener);
        this.countViewTop = (TextView) inflate.findViewById(IdRes.f);
        this.countViewBottom = (TextView) inflate.findViewById(IdRes.h);
        inflate.findViewById(IdRes.i).setOnClickListener(this);
        inflate.findViewById(IdRes.g).setOnClickListener(this);
        bw childFragmentManager = new bw(getChildFragmentManager());
        if (childFragmentManager.a("FriendsHeaderFragment") == null) {
            childFragmentManager.a().a(IdRes.M, new WhosDownFragment(), "FriendsHeaderFragment").a();
        }
        childFragmentManager = new bw(getChildFragmentManager());
        if (childFragmentManager.a("DownFriendsFragment") == null) {
            childFragmentManager.a().a(IdRes.F, new DownFriendsFragment(), "DownFriendsFragment").a();
        }
        return inflate;
    }

    final int getAccountId() {
        return this.registry.get(AccountIdProvider.class).getAccountId();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both sets are cleared before the loaders start, so the counts are rebuilt from the new
        // results only.
        this.selectedIds.clear();
        this.hiddenIds.clear();
        this.whosDownModel.addObserver(this);
        getLoaderManager().initLoader(61, null, new FriendsCursorLoaderCallback(this));
        getLoaderManager().initLoader(62, null, new PersonCursorCallbacks(this));
    }

    @Override
    public final void onPause() {
        this.whosDownModel.removeObserver(this);
        super.onPause();
    }

    @Override
    public final sl getHostActivity() {
        return (sl) getActivity();
    }

    @Override
    public final boolean isStatusActive() {
        return this.whosDownModel.isDown();
    }

    @Override
    public final View getBannerContainer() {
        return getView().findViewById(IdRes.X);
    }

    @Override
    public final void onStatusChanged(boolean z, String str) {
        // The arguments are not read; StatusBanners.refresh is given only this host.
        StatusBanners.refresh(this);
    }

    final void updateCounts() {
        // Example: 2 new requests and 1 hidden id show 3 in both badges. A total of 0 hides both
        // (8 is GONE, 0 is VISIBLE).
        int size = this.selectedIds.size() + this.hiddenIds.size();
        if (size == 0) {
            this.countViewTop.setVisibility(8);
            this.countViewBottom.setVisibility(8);
            return;
        }
        this.countViewTop.setText(String.valueOf(size));
        this.countViewTop.setVisibility(0);
        this.countViewBottom.setText(String.valueOf(size));
        this.countViewBottom.setVisibility(0);
    }

    @Override
    public final void onClick(View view) {
        // Either of the two clickable views starts the invitation flow for the current account.
        if (view.getId() == IdRes.g || view.getId() == IdRes.i) {
            new InvitationActivityAction(getAccountId()).start(getActivity());
        }
    }
}
