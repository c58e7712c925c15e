/*
 * Creates the GCM intent helper and the instance ID, token, secondary, tertiary and fallback
 * providers, one new object per call, for GcmRegistrar to bind. The intent helper, instance ID
 * provider and fallback provider are built from the given context, and their constructors use it
 * immediately.
 */
package unnamed;

import android.content.Context;

final class GcmFactory {

    GcmIntentHelper createIntentHelper(final Context context) {
        return new GcmIntentHelperDefault(context);
    }

    InstanceIdProvider createInstanceIdProvider(final Context context) {
        return new InstanceIdProviderImpl(context);
    }

    InstanceIdSender createInstanceIdSender(final Context context) {
        return new InstanceIdSenderImpl();
    }

    TokenProvider createTokenProvider() {
        return new TokenProviderImpl();
    }

    SecondaryProvider createSecondaryProvider() {
        return new SecondaryProviderImpl();
    }

    TertiaryProvider createTertiaryProvider() {
        return new TertiaryProviderImpl();
    }

    InstanceIdFallback createFallbackProvider(final Context context) {
        return new InstanceIdFallbackImpl(context);
    }
}
