/*
 * Stand-in for Google Play services: a request to detect gestures (GestureRequest).
 */
package com.google.android.gms.location;

public final class GestureRequest {
}
