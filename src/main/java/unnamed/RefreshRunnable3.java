package unnamed;

final class RefreshRunnable3 implements Runnable {

    private WhosDownFragment owner;

    RefreshRunnable3(WhosDownFragment whosDownFragment) {
        this.owner = whosDownFragment;
    }

    @Override
    public void run() {
        // When this posted work runs, the tabs take touches again.
        owner.setTouchBlocked(false);
    }
}
