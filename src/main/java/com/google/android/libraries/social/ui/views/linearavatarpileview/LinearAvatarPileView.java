package com.google.android.libraries.social.ui.views.linearavatarpileview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of avatar images that a space header lays out and clears.
 */
public class LinearAvatarPileView extends LinearLayout {
    private String[] avatars;

    public LinearAvatarPileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The URLs of the avatars shown, or null when there are none.
     */
    public String[] getAvatars() {
        return avatars;
    }

    public void clear() {
        removeAllViews();
        avatars = null;
    }
}
