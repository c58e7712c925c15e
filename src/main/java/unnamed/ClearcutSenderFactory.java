/*
 * Builds a ClearcutLogSender from the client builder, client config and logger factory looked up
 * for the context; every call builds a new client.
 */
package unnamed;

import android.content.Context;

final class ClearcutSenderFactory {

    LogEventSender createSender(final Context context) {
        return new ClearcutLogSender(context,
                Injector.get(context, ApiClientBuilder.class).setConfig(Injector.get(context, ClientConfigProvider.class).getConfig()).build(),
                Injector.get(context, LoggerFactory.class));
    }
}
