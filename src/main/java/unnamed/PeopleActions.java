package unnamed;

import com.google.android.libraries.social.ui.views.linearavatarpileview.LinearAvatarPileView;

/**
 * Shows the people of an avatar pile: one person, or a list of several.
 */
public interface PeopleActions {
    void showSingle(LinearAvatarPileView avatars);

    void showMultiple();
}
