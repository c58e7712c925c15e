/*
 * Stand-in for Google Play services: the builder of a feedback report (FeedbackOptions.Builder).
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.ThemeSettings;

public class OptionsBuilder {
    private Bitmap screenshot;
    private String accountName;
    private Bundle extraData;
    private String categoryTag;
    private ThemeSettings themeSettings;

    public OptionsBuilder setScreenshot(Bitmap screenshot) {
        this.screenshot = screenshot;
        return this;
    }

    public OptionsBuilder setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public OptionsBuilder setExtraData(Bundle extraData) {
        this.extraData = extraData;
        return this;
    }

    public OptionsBuilder setCategoryTag(String categoryTag) {
        this.categoryTag = categoryTag;
        return this;
    }

    public OptionsBuilder setThemeSettings(ThemeSettings themeSettings) {
        this.themeSettings = themeSettings;
        return this;
    }

    public FeedbackOptions build() {
        return new FeedbackOptions(screenshot, accountName, extraData, categoryTag, themeSettings);
    }
}
