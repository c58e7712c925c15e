/*
 * Stand-in for Google Play services' sign-in token service (GoogleAuthUtil), which no package
 * registry serves: the error it gives when it has no token for an account.
 */
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
