package unnamed;

import android.content.Context;

import com.google.android.gms.clearcut.ClearcutLogger;

/**
 * Creates a Logger for a log source and an upload account (null for none).
 */
public final class LoggerFactory {

    public Logger createLogger(final Context context, final String logSource, final String uploadAccount) {
        return new Logger(new ClearcutLogger(context, logSource, uploadAccount));
    }
}
