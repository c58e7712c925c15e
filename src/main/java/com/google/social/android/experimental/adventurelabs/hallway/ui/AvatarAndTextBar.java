package com.google.social.android.experimental.adventurelabs.hallway.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

/**
 * A bar with a person's avatar beside a title and a line of text, such as a nudge from a friend.
 */
public class AvatarAndTextBar extends LinearLayout {
    private final AvatarView avatar;
    private final TextView label;
    private final TextView detail;

    public AvatarAndTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        avatar = new AvatarView(context);
        addView(avatar, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(size / 4, 0, 0, 0);
        label = new TextView(context);
        detail = new TextView(context);
        texts.addView(label);
        texts.addView(detail);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Shows the person with this gaia id and name, the title and the text. */
    public void bind(String gaiaId, String name, String title, String text) {
        avatar.a(gaiaId, null);
        avatar.a(name);
        label.setText(title);
        detail.setText(text);
    }
}
