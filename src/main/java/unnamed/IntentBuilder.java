package unnamed;

import android.content.Intent;

/**
 * Constructs an Intent from the given arguments.
 */
public interface IntentBuilder {
    /**
     * Set through {@link #initialize()}, which always returns true.
     */
    static final boolean initialized = initialize();

    /**
     * Runs at interface initialization, which reading initialized or calling this method triggers;
     * implementing classes do not.
     */
    static boolean initialize() {
        // The array is never used.
        String[] serviceNames = {"service_esmobile", "service_googleme"};
        return true;
    }

    /**
     * Build the intent.
     */
    Intent buildIntent(String accountName, String rootUrl, String authHost, String apiPath);
}
