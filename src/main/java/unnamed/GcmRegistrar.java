/*
 * Binds each GCM component into an Injector under its interface: intent helper, instance ID sender
 * and provider, token, secondary and tertiary providers, and the fallback provider. A static
 * GcmFactory is created by whichever register method runs first and shared by the rest. Each call
 * binds a newly built object; the context-taking methods need a Context because the matching
 * factory methods accept one.
 */
package unnamed;

import android.content.Context;

public final class GcmRegistrar {

    private static GcmFactory factory;

    /**
     * The string constants hold the fully qualified names of the interfaces bound below.
     */
    public static final String INSTANCE_ID_SENDER_CLASS = InstanceIdSender.class.getName();

    public static final String TERTIARY_PROVIDER_CLASS = TertiaryProvider.class.getName();

    public static final String TOKEN_PROVIDER_CLASS = TokenProvider.class.getName();

    public static final String INTENT_HELPER_CLASS = GcmIntentHelper.class.getName();

    public static final String SECONDARY_PROVIDER_CLASS = SecondaryProvider.class.getName();

    public static final String INSTANCE_ID_PROVIDER_CLASS = InstanceIdProvider.class.getName();

    public static final String FALLBACK_PROVIDER_CLASS = InstanceIdFallback.class.getName();

    public static void registerInstanceIdSender(final Context context, final Injector injector) {

        if (factory == null) factory = new GcmFactory();

        injector.bind(InstanceIdSender.class, factory.createInstanceIdSender(context));
    }

    public static void registerTertiaryProvider(final Injector injector) {

        if (factory == null) factory = new GcmFactory();

        injector.bind(TertiaryProvider.class, factory.createTertiaryProvider());
    }

    public static void registerIntentHelper(final Context context, final Injector injector) {

        if (factory == null) factory = new GcmFactory();

        injector.bind(GcmIntentHelper.class, factory.createIntentHelper(context));
    }

    public static void registerTokenProvider(final Injector injector) {

        if (factory == null) factory = new GcmFactory();

        injector.bind(TokenProvider.class, factory.createTokenProvider());
    }

    /**
     * Building this provider runs InstanceIdUtils.initialize on the context inside its
     * constructor, so registering has that side effect.
     */
    public static void registerInstanceIdProvider(final Context context, final Injector injector) {

        if (factory == null) factory = new GcmFactory();

        injector.bind(InstanceIdProvider.class, factory.createInstanceIdProvider(context));
    }

    public static void registerSecondaryProvider(final Injector injector) {

        if (factory == null) factory = new GcmFactory();

        injector.bind(SecondaryProvider.class, factory.createSecondaryProvider());
    }

    /**
     * Likewise the fallback provider's constructor runs FallbackUtils.initialize on the context.
     */
    public static void registerFallbackProvider(final Context context, final Injector injector) {

        if (factory == null) factory = new GcmFactory();

        injector.bind(InstanceIdFallback.class, factory.createFallbackProvider(context));
    }
}
