/*
 * Sync adapter that runs each sync on a single worker thread capped at 300 seconds, then copies
 * the IO, parse and auth error counts from a SyncStats into the framework's SyncResult. The
 * submitted SyncTask calls back into syncExperiments and then runs every SyncHandler from
 * ModuleManager, passing each one the same stats object.
 */
package unnamed;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The real implementation of the Hallway SyncAdapter.
 */
public final class HallwaySyncAdapter extends AbstractThreadedSyncAdapter {
  private final Context context;
  private final AccountStore   accountStore;

  public HallwaySyncAdapter(Context context) {
    super(context, false);
    this.context = context;
    accountStore = Injector.lookup(context, AccountStore.class);
  }

  @Override
  public void onPerformSync(Account account, Bundle extras,
      String authority, ContentProviderClient provider,
      SyncResult syncResult) {
    // A new single-thread executor for each sync lets the wait be bounded by a timeout; the
    // finally block shuts it down on every exit path.
    ExecutorService executor = Executors.newFixedThreadPool(1);
    SyncStats stats = new SyncStats();
    Future<?> future = executor.submit(
        new SyncTask(this, account, stats));
    try {
      // Block on the future until it's done, or if 5 minutes elapses,
      // a TimeoutException gets thrown.
      future.get((long) 300, TimeUnit.SECONDS);
    } catch (ExecutionException e) {
      // Unwraps the task's failure so the sync framework sees the original RuntimeException or
      // Error; any checked cause is wrapped in a new RuntimeException instead.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      } else if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException(cause);
    } catch (InterruptedException e) {
      // If the wait is interrupted, the worker is cancelled and the method returns without copying
      // any counts into syncResult.
      future.cancel(true);
      return;
    } catch (TimeoutException e) {
      // On timeout the worker is interrupted, and execution falls through to report whatever
      // counts the stats had gathered before the cut-off.
      future.cancel(true);
      Log.e("HallwaySyncAdapter",
          "Timed out syncing data.");
    } finally {
      executor.shutdownNow();
    }
    syncResult.stats.numIoExceptions = stats.getIoExceptionCount();
    syncResult.stats.numParseExceptions = stats.getParseExceptionCount();
    syncResult.stats.numAuthExceptions = stats.getAuthExceptionCount();
  }

  void syncExperiments(Account account, SyncStats stats) {
    // Call experiments sync service to update experiments.
    ExperimentsClient experimentsService =
        Injector.lookup(context, ExperimentsClient.class);
    new ExperimentsSettings();
    TraceSession traceSession = new TraceSession();
    traceSession.begin("Experiment sync");
    try {
      experimentsService.sync("experiments", traceSession,
          accountStore.lookupAccount(account.name));
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      traceSession.end();
    }
  }
}
