package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Help and feedback: sends a feedback report on the activity it is picked in, with a screenshot of
 * its window, the account it works for and the app's colours, through the feedback API of Play
 * services. The client connects for the report and disconnects once it is sent.
 */
public final class HelpLauncher implements ActivityAction {

    @Override
    public boolean handle(Activity activity) {
        FeedbackRequest request = Injector.get(activity, FeedbackOptionsBuilder.class)
                .setScreenshot(screenshot(activity.getWindow().getDecorView()))
                .setAccountName(Injector.get(activity, SettingsStore.class).getAccountName())
                .setThemeSettings(new ThemeColors()
                        .setPrimaryColor(activity.getResources().getColor(R.color.primary))
                        .setAccentColor(activity.getResources().getColor(R.color.accent)))
                .build();
        ApiClient client = Injector.get(activity, ApiClientBuilder.class)
                .setConfig(Injector.get(activity, ApiResultSourceFactory.class).createSource())
                .build();
        FeedbackApi feedbackApi = Injector.get(activity, FeedbackApiFactory.class).create(client);
        client.registerConnectedCallback(new ConnectedCallback() {
            @Override
            public void onConnected() {
                feedbackApi.submit(request).setResultCallback(result -> client.disconnect());
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        });
        client.connect();
        return true;
    }

    /** The view as drawn now; null while it has no size. */
    private static Bitmap screenshot(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
