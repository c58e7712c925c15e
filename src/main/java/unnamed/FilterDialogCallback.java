package unnamed;

final class FilterDialogCallback implements HintPopupCallback {
    private WhosDownFragment fragment;

	FilterDialogCallback(WhosDownFragment whosDownFragment) {
        this.fragment = whosDownFragment;
    }

    @Override
    public void onConfirm() {
        // The fragment is marked as needing a refresh before the friend picker opens.
        this.fragment.needsRefresh = true;
        FriendPickerDialogFragment.newInstance(fragment.getAccountId()).show(fragment.getFragmentManager(), "FriendFilterDialogFrag");
    }
}
