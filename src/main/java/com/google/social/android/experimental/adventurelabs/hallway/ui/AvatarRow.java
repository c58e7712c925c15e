/*
 * Rebuilds a horizontal row of avatar views from a list of Avatar records each time setAvatars
 * runs, dropping the views it showed before.
 */
package com.google.social.android.experimental.adventurelabs.hallway.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.List;

import unnamed.Avatar;
import unnamed.PersonUtils;

/**
 * A row of avatars, one for each person given.
 */
public class AvatarRow extends LinearLayout {
    public AvatarRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setAvatars(List<Avatar> avatars) {
        removeAllViews();
        // Each avatar is square at the row's fixed layout height. With no layout params or a
        // non-positive height, both sides fall back to WRAP_CONTENT.
        int size = getLayoutParams() != null && getLayoutParams().height > 0
                ? getLayoutParams().height : LayoutParams.WRAP_CONTENT;
        for (Avatar avatar : avatars) {
            AvatarView view = new AvatarView(getContext());
            view.a(PersonUtils.getName(avatar), PersonUtils.getUrl(avatar));
            view.a(PersonUtils.getFirstValue(avatar));
            addView(view, new LayoutParams(size, size));
        }
    }
}
