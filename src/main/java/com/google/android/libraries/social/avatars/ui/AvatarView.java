package com.google.android.libraries.social.avatars.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageLoaders;

/**
 * A person's picture: the photo at the given URL, or a grey disc while there is none. It keeps the
 * person's gaia id and display name for the views' click handlers.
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
    }

    /** Shows the photo of the person with this gaia id, from the URL when there is one. */
    public void a(String gaiaId, String avatarUrl) {
        this.gaiaId = gaiaId;
        if (TextUtils.isEmpty(avatarUrl)) {
            ShapeDrawable placeholder = new ShapeDrawable(new OvalShape());
            placeholder.getPaint().setColor(Color.LTGRAY);
            setImageDrawable(placeholder);
        } else {
            ImageLoaders.DEFAULT.with(getContext()).load(avatarUrl).into(this);
        }
    }

    /** Sets the display name, which is also read out for the picture. */
    public void a(String displayName) {
        this.displayName = displayName;
        setContentDescription(displayName);
    }

    /** The gaia id. */
    public String b() {
        return gaiaId;
    }

    /** The display name. */
    public String c() {
        return displayName;
    }
}
