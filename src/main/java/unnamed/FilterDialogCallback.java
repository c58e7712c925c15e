package unnamed;

final class FilterDialogCallback implements OverlayDismissListener {
    private WhosDownFragment fragment;

	FilterDialogCallback(WhosDownFragment whosDownFragment) {
        this.fragment = whosDownFragment;
    }

    @Override
    public void onDismissed() {
        // The fragment is marked as needing a refresh before the friend picker opens.
        this.fragment.needsRefresh = true;
        FriendPickerDialogFragment.newInstance(fragment.getAccountId()).show(fragment.getFragmentManager(), "FriendFilterDialogFrag");
    }
}
