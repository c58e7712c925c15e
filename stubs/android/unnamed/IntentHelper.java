/*
 * Stand-in for Google Play services: the intent that opens its sign-up screen for an account.
 * The app starts no such screen.
 */
package unnamed;

import android.content.Intent;

final class IntentHelper {

    private IntentHelper() {
    }

    static Intent createIntent(String accountName, String rootUrl, String authHost, String apiPath) {
        return new Intent()
                .setPackage("com.google.android.gms")
                .putExtra("accountName", accountName)
                .putExtra("rootUrl", rootUrl)
                .putExtra("authHost", authHost)
                .putExtra("apiPath", apiPath);
    }
}
