/*
 * Exposes the underlying GoogleApiClient; ClientCallbackRegistry.unwrapClient relies on it.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

public interface ClientProvider {
    GoogleApiClient getClient();
}
