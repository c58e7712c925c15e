/*
 * Sends log events through an ApiClient, connecting the client lazily on the first send. Each send
 * ensures a Handler exists, cancels any queued flushTask, connects if needed, then builds a
 * LogEntry from the logger and attaches the client and one shared result callback. The connected
 * flag is read and written only while holding the client's monitor, in both send and disconnect.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class ClearcutLogSender
        implements LogEventSender {

    private final ApiClient client;
    private final Logger logger;
    volatile Handler handler;
    private boolean connected;

    final Runnable flushTask = new ClearcutFlushTask(this);

    private final TransformedResultCallback<StatusResultValue> connectionCallback = new SendResultCallback(this);

    ClearcutLogSender(final Context context, final ApiClient client, final LoggerFactory loggerFactory) {

        this.client = client;
		this.client.registerConnectedCallback(new ClientCallbacks());
		this.client.registerConnectionFailedCallback(new ConnectionFailureLogger());

        logger = loggerFactory.createLogger(context, "UNKNOWN", null);
    }

    @Override
    public void send(String name, String subName, int code, byte[] data) {

        // Double-checked creation: because handler is volatile, threads that skip the lock still
        // see a fully built Handler.
        if (handler == null) {
            synchronized (this) {
                if (handler == null) {
                    // use the calling thread's looper, falling back to the main looper
                    Looper eventLoopMainLooper = Looper.myLooper();
					if( Looper.myLooper() == null) {
						eventLoopMainLooper = Looper.getMainLooper();
					}
                    handler = new Handler(eventLoopMainLooper);
                }
            }
        }

        // Cancels a flushTask already queued on the handler, so a pending disconnect does not run
        // against this send.
        handler.removeCallbacks(flushTask);

        synchronized(client)
		{
			if ( !connected )
			{
				client.connect();
				connected = true;
			}
		}

        final LogEntry logEntry = logger.newEvent(data);

        logEntry.setName(name);
        if ( subName != null )
		{
			logEntry.setSubName(subName);
		}

        // A code of zero is treated as no code and leaves the entry's code unset; likewise a null
        // subName is never set.
        if ( code != 0 )
		{
			logEntry.setCode(code);
		}

        logEntry.setClient(client).setResultCallback(connectionCallback);
    }

    void disconnect() {
        synchronized (client) {
            if (connected) {
                logger.flush(client, 5000L, TimeUnit.MILLISECONDS);
                client.disconnect();
                connected = false;
            }
        }
    }
}
