/*
 * Concrete GcmIntentHelperImpl with no changes, created by GcmFactory.
 */
package unnamed;

import android.content.Context;

final class GcmIntentHelperDefault
                    extends GcmIntentHelperImpl {

    GcmIntentHelperDefault(final Context context) {
        super(context);
    }
}
