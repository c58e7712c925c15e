package com.google.social.android.experimental.adventurelabs.hallway.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An {@link AvatarAndTextBar} shown as a card, which {@code CardExpandClickListener} slides up out
 * of view.
 */
public class AvatarAndTextCardView extends AvatarAndTextBar {
    public AvatarAndTextCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
