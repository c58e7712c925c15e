package unnamed;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.common.api.Status;

/**
 * One event for the clearcut logger: its log source name, upload account and event code.
 */
public final class LogEntry {

    private final ClearcutLogger.LogEventBuilder builder;

    LogEntry(final ClearcutLogger.LogEventBuilder builder) {
        this.builder = builder;
    }

    public void setName(final String name) {
        builder.setLogSourceName(name);
    }

    public void setSubName(final String subName) {
        builder.setUploadAccountName(subName);
    }

    public void setCode(final int code) {
        builder.setEventCode(code);
    }

    /**
     * Logs the event through the client; the returned result tells whether it was uploaded.
     */
    public Transformable<StatusResultValue> setClient(final ApiClient client) {
        return new TransformedPendingResult<StatusResultValue, Status>(builder.logAsync(client.getClient()), StatusResult.CONVERTER);
    }
}
