package unnamed;

import com.google.android.gms.clearcut.ClearcutLogger;

import java.util.concurrent.TimeUnit;

/**
 * Logs events through the clearcut logger.
 */
public final class Logger {

    private final ClearcutLogger logger;

    Logger(final ClearcutLogger logger) {
        this.logger = logger;
    }

    /**
     * A new entry carrying the event's bytes; it is logged when setClient is called.
     */
    public LogEntry newEvent(final byte[] data) {
        return new LogEntry(logger.newEvent(data));
    }

    /**
     * Waits up to the timeout for the entries logged so far to be uploaded.
     */
    public boolean flush(final ApiClient client, final long timeout, final TimeUnit unit) {
        return logger.flush(client.getClient(), timeout, unit);
    }
}
