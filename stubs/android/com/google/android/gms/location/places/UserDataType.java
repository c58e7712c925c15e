/*
 * Stand-in for Google Play services: a kind of the user's place data (UserDataType).
 */
package com.google.android.gms.location.places;

public final class UserDataType {
}
