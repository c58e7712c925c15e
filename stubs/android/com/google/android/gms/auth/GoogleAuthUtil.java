/*
 * Stand-in for Google Play services' sign-in token service (GoogleAuthUtil), which no package
 * registry serves. It gives an account that is on the device a token that names it, and none to
 * an account that isn't; the backend stand-in takes the token as the user's key.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class GoogleAuthUtil {
    /** The type of the accounts that get tokens. */
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    /** A token for the account and scope ("oauth2:..."), the same on every call. */
    public static String getToken(Context context, String accountName, String scope)
            throws GoogleAuthException {
        for (Account account : AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
            if (account.name.equals(accountName)) {
                return "standin." + Base64.encodeToString(accountName.getBytes(StandardCharsets.UTF_8),
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            }
        }
        throw new GoogleAuthException("BadUsername");
    }
}
