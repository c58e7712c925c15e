package com.google.android.libraries.social.avatars.ui;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.google.social.android.experimental.adventurelabs.hallway.R;

import unnamed.ImageLoaders;

/**
 * A person's round avatar: the photo at the given URL, or a plain placeholder while there is none.
 * It keeps the person's gaia id and name for click handlers.
 */
public class AvatarView extends ImageView {
    private String gaiaId;
    private String displayName;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        a(true);
        setImageResource(R.drawable.avatar_placeholder);
    }

    /** Shows the person's photo; a null or empty URL shows the placeholder. */
    public void a(String gaiaId, String avatarUrl) {
        this.gaiaId = gaiaId;
        if (TextUtils.isEmpty(avatarUrl)) {
            ImageLoaders.DEFAULT.with(getContext()).clear(this);
            setImageResource(R.drawable.avatar_placeholder);
        } else {
            ImageLoaders.DEFAULT.with(getContext()).load(avatarUrl).into(this);
        }
    }

    /** The person's name, also read out for the avatar. */
    public void a(String displayName) {
        this.displayName = displayName;
        setContentDescription(displayName);
    }

    /** Round clips the photo to a circle; otherwise it shows whole. */
    public void a(boolean round) {
        setClipToOutline(round);
    }

    public String b() {
        return gaiaId;
    }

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
