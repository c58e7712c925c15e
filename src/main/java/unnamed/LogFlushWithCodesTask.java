/*
 * Runnable that calls the owner's flush with a null name and the two codes captured at
 * construction, so the flush can be queued and run later.
 */
package unnamed;

final class LogFlushWithCodesTask implements Runnable {
	private LogFlusher owner;
	private int errorCode;
	private int subCode;

	LogFlushWithCodesTask(LogFlusher owner, int errorCode, int subCode) {
		this.owner = owner;
		this.errorCode = errorCode;
		this.subCode = subCode;
	}

	public void run() {
		owner.flush((String) null, this.errorCode, subCode);
	}
}
