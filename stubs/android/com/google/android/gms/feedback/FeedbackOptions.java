/*
 * Stand-in for Google Play services: what a feedback report carries (FeedbackOptions).
 */
package com.google.android.gms.feedback;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class FeedbackOptions {
    public final Bitmap screenshot;
    public final String accountName;
    public final Bundle extraData;
    public final String categoryTag;
    public final ThemeSettings themeSettings;

    public FeedbackOptions(Bitmap screenshot, String accountName, Bundle extraData, String categoryTag,
            ThemeSettings themeSettings) {
        this.screenshot = screenshot;
        this.accountName = accountName;
        this.extraData = extraData;
        this.categoryTag = categoryTag;
        this.themeSettings = themeSettings;
    }
}
