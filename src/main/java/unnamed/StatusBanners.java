package unnamed;

import android.view.View;

/**
 * Colours a tab's banner view with the accent of the user's down state.
 */
public final class StatusBanners {
    private StatusBanners() {
    }

    public static void refresh(StatusBannerHost host) {
        View banner = host.getBannerContainer();
        if (banner != null) {
            banner.setBackgroundResource(host.isStatusActive() ? R.color.rsvp_accent_on : R.color.rsvp_accent_off);
        }
    }
}
