package com.google.social.android.experimental.adventurelabs.hallway.ui;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A toolbar that overrides its onTouchEvent to always return false - unhandled -
 * so its layout is transparent to touch events.
 */
public class UnclickableToolbar extends Toolbar {

    public UnclickableToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UnclickableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnclickableToolbar(Context context) {
        super(context);
    }

    /**
     * Touches go unhandled and fall through to the views beneath. Child views that consume a touch
     * still receive it before this method is called.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
