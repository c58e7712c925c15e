package unnamed;

/** Holds log records and sends them in batches. */
interface LogFlusher {

  /**
   * Sends the held records of the account, or of every account when it is null. A code above
   * zero goes with each record as its latency event code; this logger ignores subCode.
   */
  void flush(String accountName, int code, int subCode);

  /** Sends every held record and holds no more: later records are sent at once. */
  void shutdown();
}
