/*
 * Runnable that disconnects the given ClearcutLogSender when run, which flushes the logger first
 * if the sender is connected.
 */
package unnamed;

final class ClearcutFlushTask
        implements Runnable {

    private ClearcutLogSender sender;

    ClearcutFlushTask(ClearcutLogSender sender) {
        this.sender = sender;
    }

	@Override
    public void run() {
        sender.disconnect();
    }
}
