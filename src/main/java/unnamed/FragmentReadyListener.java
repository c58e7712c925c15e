/*
 * When the friend picker reports it is done, turns the fragment's status on again if the fragment
 * flagged a pending refresh, then clears the flag.
 */
package unnamed;

final class FragmentReadyListener implements FriendPickerCallback {
    private WhosDownFragment fragment;

    FragmentReadyListener(WhosDownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (fragment.needsRefresh) {
            fragment.updateRsvp(true);
            fragment.needsRefresh = false;
        }
    }
}
