/*
 * Wraps a task's status code, a message and a Bundle of extras. Its many accessors are aliases for
 * three underlying ones.
 */
package unnamed;

import android.os.Bundle;

/**
 * The outcome of a {@link Task}: a status code (200 means success), a message to show, and extras
 * for the listener.
 */
public final class TaskResult {
    private final int code;
    private final String message;
    /**
     * Created once per result. getBundle, getData and d all return this same Bundle, so a write
     * through one is seen through all of them.
     */
    private final Bundle extras = new Bundle();

    public TaskResult(int code, Exception exception, String message) {
        this.code = code;
        this.message = message;
    }

    public TaskResult(boolean success) {
        // true maps to code 200 and false maps to 0, so only the true form reports no error.
        this(success ? 200 : 0, null, null);
    }

    public Bundle getExtras() {
        return extras;
    }

    public Bundle getBundle() {
        return getExtras();
    }

    public Bundle getData() {
        return getExtras();
    }

    public Bundle d() {
        return getExtras();
    }

    public boolean hasError() {
        // Any code other than 200 counts as an error, including the 0 that the boolean constructor
        // gives for false.
        return code != 200;
    }

    public boolean isError() {
        return hasError();
    }

    public boolean isFailure() {
        return hasError();
    }

    public boolean hasFailed() {
        return hasError();
    }

    public boolean isFailed() {
        return hasError();
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String c() {
        return getMessage();
    }
}
