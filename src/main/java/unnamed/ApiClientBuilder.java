package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Builds ApiClients; each API given through setConfig is added to every client built after it.
 */
public final class ApiClientBuilder {

    private final GoogleApiClient.Builder builder;
    private final ClientCallbackRegistry registry = new DefaultClientRegistry();

    public ApiClientBuilder(final Context context) {
        builder = new GoogleApiClient.Builder(context);
    }

    public ApiClientBuilder setConfig(final ApiSpec<?> api) {
        builder.addApi(registry.unwrapClientApi(api));
        return this;
    }

    public ApiClient build() {
        return new ApiClient(builder.build());
    }
}
