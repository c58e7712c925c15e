/*
 * Runnable that calls shutdown on its LogFlusher when run.
 */
package unnamed;

final class OwnerShutdownTask implements Runnable {
	private LogFlusher owner;

	OwnerShutdownTask(LogFlusher owner) {
		this.owner = owner;
	}

	public void run() {
		owner.shutdown();
	}
}
