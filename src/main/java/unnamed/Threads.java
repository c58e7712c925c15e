package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread checks for code that must stay off the main thread, and posting to the main thread.
 */
public final class Threads {
    private static Handler mainHandler;

    private Threads() {}

    /**
     * Throws IllegalStateException when called on the main thread.
     */
    public static void ensureBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    /** Same as {@link #ensureBackgroundThread()}. */
    public static void checkBackgroundThread() {
        ensureBackgroundThread();
    }

    /** Same as {@link #ensureBackgroundThread()}. */
    public static void assertBackgroundThread() {
        ensureBackgroundThread();
    }

    /** Same as {@link #ensureBackgroundThread()}. */
    public static void assertNotOnMainThread() {
        ensureBackgroundThread();
    }

    /**
     * The handler of the main thread, created on first use.
     */
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs the runnable on the main thread. */
    public static void post(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    /** Runs the runnable on the main thread after delayMs milliseconds. */
    public static void postDelayed(Runnable runnable, long delayMs) {
        getMainHandler().postDelayed(runnable, delayMs);
    }
}
