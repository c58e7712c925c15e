/*
 * Binds a new LogEventSender for the given context into the injector, reusing one static
 * ClearcutSenderFactory created on the first call; SENDER_CLASS holds the interface's name.
 */
package unnamed;

import android.content.Context;

public final class ClearcutSenderRegistrar {
    private static ClearcutSenderFactory factory;

    public static final String SENDER_CLASS = LogEventSender.class.getName();

    public static void register(final Context context, final Injector injector) {

        if (factory == null) factory = new ClearcutSenderFactory();

        injector.bind(LogEventSender.class, factory.createSender(context));
    }
}
