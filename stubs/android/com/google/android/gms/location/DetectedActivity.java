/*
 * Stand-in for Google Play services: an activity the device is detected doing, with a confidence
 * (DetectedActivity).
 */
package com.google.android.gms.location;

import android.os.Parcelable;
import unnamed.DetectedActivityCreator;

public final class DetectedActivity {
    public static final Parcelable.Creator<DetectedActivity> CREATOR = new DetectedActivityCreator();

    public final int type;
    public final int confidence;

    public DetectedActivity(int versionCode, int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    /** The confidence, 0 to 100. */
    public int a() {
        return confidence;
    }

    /** The activity type. */
    public int b() {
        return type;
    }
}
