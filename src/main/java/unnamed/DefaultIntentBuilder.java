/*
 * IntentBuilder that passes its four string arguments, in the same order, to
 * IntentHelper.createIntent.
 */
package unnamed;

import android.content.Intent;

final class DefaultIntentBuilder implements IntentBuilder {

    @Override
    public Intent buildIntent(String accountName, String rootUrl, String authHost, String apiPath) {
        return IntentHelper.createIntent(accountName, rootUrl, authHost, apiPath);
    }
}
