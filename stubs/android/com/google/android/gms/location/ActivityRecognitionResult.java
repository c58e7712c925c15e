/*
 * Stand-in for Google Play services: the activities detected at one time
 * (ActivityRecognitionResult).
 */
package com.google.android.gms.location;

import java.util.List;

public final class ActivityRecognitionResult {
    public ActivityRecognitionResult(int versionCode, List<DetectedActivity> probableActivities, long time,
            long elapsedRealtimeMillis, int detectorInfo) {
    }
}
