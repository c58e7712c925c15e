package com.google.android.libraries.social.avatars.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageLoaders;

/**
 * A person's round picture: loads the photo at its URL through the image loader and keeps the
 * person's gaia id and display name for click handlers.
 */
public class AvatarView extends ImageView {
    private String gaiaId;
    private String displayName;

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the photo at url for the person with gaiaId; an empty url clears the picture. */
    public void a(String gaiaId, String url) {
        this.gaiaId = gaiaId;
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(null);
        } else {
            ImageLoaders.DEFAULT.with(getContext()).load(url).into(this);
        }
    }

    /** Sets the display name, read back by {@link #c()}. */
    public void a(String displayName) {
        this.displayName = displayName;
        setContentDescription(displayName);
    }

    /** Dims the picture while true. */
    public void a(boolean dimmed) {
        setAlpha(dimmed ? 0.5f : 1f);
    }

    /** The gaia id. */
    public String b() {
        return gaiaId;
    }

    /** The display name. */
    public String c() {
        return displayName;
    }

    public String getGaiaId() {
        return gaiaId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
