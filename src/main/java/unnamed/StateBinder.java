package unnamed;

import android.view.View;

/**
 * Binds a state provider to a view, kept as the view's tag under R.id.state_provider.
 */
public final class StateBinder {
    private StateBinder() {
    }

    public static void bind(View view, FollowButtonStateProvider provider) {
        view.setTag(R.id.state_provider, provider);
    }
}
