package unnamed;

/**
 * Gives touches back to the tabs once the header's transition has ended.
 */
final class DelayedRefreshRunnable implements Runnable {
    private final WhosDownFragment fragment;

    DelayedRefreshRunnable(WhosDownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.setTouchBlocked(false);
        }
    }
}
