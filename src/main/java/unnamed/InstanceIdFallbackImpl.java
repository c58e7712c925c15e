/*
 * Fallback provider whose construction initializes FallbackUtils with the given context; it adds
 * no other behavior.
 */
package unnamed;

import android.content.Context;

public final class InstanceIdFallbackImpl extends BaseInstanceIdFallback {

	public InstanceIdFallbackImpl(final Context context) {
        FallbackUtils.initialize(context);
    }
}
