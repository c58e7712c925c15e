package unnamed;

final class UnblockTouchesRunnable implements Runnable {

    private WhosDownFragment owner;

    UnblockTouchesRunnable(WhosDownFragment whosDownFragment) {
        this.owner = whosDownFragment;
    }

    @Override
    public void run() {
        // When this posted work runs, the tabs take touches again.
        owner.setTouchBlocked(false);
    }
}
