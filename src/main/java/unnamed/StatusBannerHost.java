package unnamed;

import android.view.View;

/**
 * A tab that shows the user's down state on one of its views.
 */
public interface StatusBannerHost {
    sl getHostActivity();

    boolean isStatusActive();

    View getBannerContainer();
}
