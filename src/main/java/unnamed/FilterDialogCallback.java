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
        // Shown as this fragment's child, so that the picker finds its FriendPickerCallback.
        FriendPickerDialogFragment.newInstance(fragment.getAccountId()).show(fragment.getChildFragmentManager(), "FriendFilterDialogFrag");
    }
}
