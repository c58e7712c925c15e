/*
 * Instance ID provider whose construction initializes InstanceIdUtils with the given context and
 * adds nothing else.
 */
package unnamed;

import android.content.Context;

public final class InstanceIdProviderImpl
        extends BaseInstanceIdProvider {

    public InstanceIdProviderImpl(final Context context) {
        InstanceIdUtils.initialize(context);
    }
}
