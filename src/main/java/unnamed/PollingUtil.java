/*
 * Polls a request on a background thread until it stops pending, for at most four attempts while
 * its state stays retryable and within 15 seconds, checked between attempts; returns true once it
 * is no longer pending.
 */
package unnamed;

public final class PollingUtil {

  public static boolean pollUntilReady(ProtoRequestTask<?, ?> poller, String message) {
    Threads.assertBackgroundThread();
    long expirationTime = System.currentTimeMillis() + 15000L;
    int attemptCount = 0;
    do {
      poller.poll();
      if (poller.isPending()) {
        poller.poll(message);
      }
      attemptCount++;
    } while ((poller.isPending()) && (ProtoRequestTask.isRetryable(poller.state)) && (attemptCount <= 3) &&
        (System.currentTimeMillis() <= expirationTime));
    return !poller.isPending();
  }
}
