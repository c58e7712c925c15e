/*
 * Fluent builder contract for feedback options: each setter returns the builder for chaining, and
 * build produces the FeedbackRequest passed to FeedbackApi.submit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

public interface FeedbackOptionsBuilder {

    FeedbackOptionsBuilder setScreenshot(final Bitmap screenshot);

    FeedbackOptionsBuilder setExtraData(final Bundle extraData);

    FeedbackOptionsBuilder setThemeSettings(final ThemeColors themeColors);

    FeedbackOptionsBuilder setAccountName(final String accountName);

    FeedbackOptionsBuilder setCategoryTag(final String tag);

    FeedbackRequest build();
}
