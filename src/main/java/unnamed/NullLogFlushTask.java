/*
 * Runnable that calls the owner's flush with a null name, code -1 and sub-code 0.
 */
package unnamed;

final class NullLogFlushTask implements Runnable {
	private LogFlusher owner;

	NullLogFlushTask(LogFlusher owner) {
		this.owner = owner;
	}

	public void run() {
		owner.flush((String) null, -1, 0);
	}
}
