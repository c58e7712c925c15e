/*
 * Fluent feedback builder that forwards each setter to a wrapped OptionsBuilder and wraps the
 * built options in a FeedbackOptionsHolder, the form FeedbackApiImpl expects.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.feedback.ThemeSettings;

public class FeedbackOptionsBuilderImpl
                    implements FeedbackOptionsBuilder {

    /**
     * Package-visible so ExtendedFeedbackOptionsBuilder can swap in its own builder; every setter
     * and build uses whatever this field holds at call time.
     */
    OptionsBuilder builder = new OptionsBuilder();

	@Override
    public FeedbackOptionsBuilder setScreenshot(Bitmap bitmap) {
        builder.setScreenshot(bitmap);
        return this;
    }

	@Override
    public FeedbackOptionsBuilder setAccountName(String accountName) {
        builder.setAccountName(accountName);
        return this;
    }
	@Override
    public FeedbackOptionsBuilder setExtraData(Bundle extraData) {
        builder.setExtraData(extraData);
        return this;
	}

	@Override
    public FeedbackOptionsBuilder setCategoryTag(String categoryTag) {
        builder.setCategoryTag(categoryTag);
        return this;
    }
	@Override
    public FeedbackOptionsBuilder setThemeSettings(ThemeColors themeSettings) {
        // Copies both ThemeColors values into a new ThemeSettings through its b and a methods; a
        // null themeSettings throws here.
        builder.setThemeSettings(new ThemeSettings().b(themeSettings.getPrimaryColor()).a(themeSettings.getAccentColor()));
        return this;
    }

	@Override
    public FeedbackRequest build() {
        return new FeedbackOptionsHolder(builder.build());
    }
}
