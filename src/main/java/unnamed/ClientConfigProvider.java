package unnamed;

import com.google.android.gms.clearcut.ClearcutLogger;

/**
 * Names the clearcut logging API, which the log sender's ApiClient is built with.
 */
public final class ClientConfigProvider
        implements ApiSpec<Object>, ApiProvider<Object> {

    public ApiSpec<Object> getConfig() {
        return this;
    }

    @Override
    public Api<Object> getApi() {
        return ClearcutLogger.API;
    }
}
