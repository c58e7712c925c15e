package com.google.android.libraries.social.ui.views.linearavatarpileview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ImageLoaders;

/**
 * A row of avatar images, each as high as the row, loaded from their URLs through the app's image
 * loader.
 */
public class LinearAvatarPileView extends LinearLayout {
    private String[] avatars;

    public LinearAvatarPileView(Context context) {
        super(context);
    }

    public LinearAvatarPileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearAvatarPileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows one avatar per URL, in order.
     */
    public void setAvatars(String[] avatarUrls) {
        clear();
        avatars = avatarUrls;
        int size = getLayoutParams() != null && getLayoutParams().height > 0
                ? getLayoutParams().height : LayoutParams.WRAP_CONTENT;
        for (String url : avatarUrls) {
            ImageView avatar = new ImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(avatar, new LayoutParams(size, size));
            ImageLoaders.DEFAULT.with(getContext()).load(url).into(avatar);
        }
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
