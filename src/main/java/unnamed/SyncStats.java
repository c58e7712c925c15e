package unnamed;

import com.google.android.gms.auth.GoogleAuthException;

/** The failures of one sync, by kind, as Android's SyncResult counts them. */
public final class SyncStats {
    private int ioExceptions;
    private int parseExceptions;
    private int authExceptions;

    /** Counts a failure: a refused sign-in, an answer that doesn't parse, or else an I/O failure. */
    synchronized void countFailure(Exception e) {
        if (e instanceof GoogleAuthException) {
            authExceptions++;
        } else if (e instanceof InvalidProtoException) {
            parseExceptions++;
        } else {
            ioExceptions++;
        }
    }

    public synchronized int getIoExceptionCount() {
        return ioExceptions;
    }

    public synchronized int getParseExceptionCount() {
        return parseExceptions;
    }

    public synchronized int getAuthExceptionCount() {
        return authExceptions;
    }
}
