/*
 * Reports quick taps anywhere on the list to a ShortTapListener while keeping normal list
 * handling. dispatchTouchEvent runs before child views see the event: it records the wall-clock
 * time of each down and, on the next up, calls the listener if less than 200 ms have passed. Every
 * event is then passed to ListView unchanged.
 */
package com.google.social.android.experimental.adventurelabs.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import unnamed.ShortTapListener;

/**
 * A ListView that notifies a listener on short taps.
 */
public class MessageListView extends ListView {

    private ShortTapListener listener;
    private long downTime;

    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MessageListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setListener(ShortTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // There is no movement check, so a fast flick under 200 ms also counts; the
                // unmasked getAction matches only a single-pointer up.
                if (System.currentTimeMillis() - downTime < 200) {
                    if (listener != null) {
                        listener.onShortTap();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
