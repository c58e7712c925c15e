/*
 * * Stand-in for Google Play services: the activities detected at one time
 * (ActivityRecognitionResult).
 */
package com.google.android.gms.location;

import java.util.List;

public final class ActivityRecognitionResult {
    public final int versionCode;
    public final List<DetectedActivity> probableActivities;
    public final long time;
    public final long elapsedRealtimeMillis;
    public final int detectorInfo;

    public ActivityRecognitionResult(int versionCode, List<DetectedActivity> probableActivities, long time,
            long elapsedRealtimeMillis, int detectorInfo) {
        this.versionCode = versionCode;
        this.probableActivities = probableActivities;
        this.time = time;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.detectorInfo = detectorInfo;
    }
}
