/*
 * Builds a recycled list row that shows a name, an optional subtitle, an avatar or placeholder, an
 * icon, a checkbox, a custom view and up to four action buttons. Dragging the content container
 * left reveals the tertiary and quaternary buttons. Callers call reset() and then the setters, and
 * each setter stores its click handler in clickListeners. onTouch tracks a gesture from down to
 * release, moves the container with the finger, and on release either calls animateSwipe to settle
 * open or closed or delivers a short tap. open, animator and pendingRunnable are public, so code
 * outside this class can read and change them.
 */
package com.google.social.android.experimental.adventurelabs.hallway.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.HashMap;
import java.util.Map;

import unnamed.BooleanCallback;
import unnamed.ButtonSpec;
import unnamed.FriendItemAnimatorListener;
import unnamed.FriendItemClickListener;
import unnamed.LayoutIds;
import unnamed.Threads;
import unnamed.UiUtils;
import unnamed.ViewIds;

/**
 * A swipeable friend list item.
 */
public class FriendItemView extends RelativeLayout implements View.OnTouchListener {

    /**
     * The sliding view: its translationX runs from minus getActionsWidth() when open to 0 when
     * closed, and it is the only view whose touches this class handles.
     */
    private final ViewGroup contentContainer;
    private final CheckBox checkBox;
    private final TextView nameView;
    private final TextView subtitleView;
    private final Button primaryButton;
    private final Button secondaryButton;
    private final Button tertiaryButton;
    private final Button quaternaryButton;
    private final AvatarView avatarView;
    private final FrameLayout customContainer;
    private final ImageView iconView;
    private final View placeholderView;

    /**
     * Keyed by button, or by this view for a tap on the row content; a setter called without a
     * listener stores null.
     */
    public final Map<View, OnClickListener> clickListeners = new HashMap<>();

    /** Backgrounds the buttons have after inflation, keyed by button. */
    private final Map<View, Drawable> defaultBackgrounds = new HashMap<>();

    /**
     * Read only in reset(), so a change takes effect at the next reset, where selection mode shows
     * the placeholder instead of the avatar.
     */
    private boolean selectionMode;
    /**
     * NONE means no gesture is tracked, PENDING means a down was seen but no direction is known
     * yet, and VERTICAL or HORIZONTAL are set once a move passes TOUCH_THRESHOLD pixels.
     */
    private int touchState = TOUCH_STATE_NONE;
    /**
     * Move and release deltas are measured from this copy of the down event; it is null while no
     * gesture is tracked.
     */
    private MotionEvent downEvent;

    /**
     * onTouch ignores all input while this is non-null; within this class only cancelAnimation
     * clears it.
     */
    public ViewPropertyAnimator animator;
    private final BooleanCallback callback;
    /**
     * Every new touch, swipe animation and reset removes this from the main handler.
     */
    public Runnable pendingRunnable;

    /**
     * This class itself only clears this, in reset, and then reports the change through
     * notifyOpenChanged.
     */
    public boolean open;

    private static final int TOUCH_STATE_NONE = 0;
    private static final int TOUCH_STATE_PENDING = 1;
    private static final int TOUCH_STATE_SWIPE_VERTICAL = 2;
    private static final int TOUCH_STATE_SWIPE_HORIZONTAL = 3;
    /**
     * In pixels, the distance a move must exceed before its direction is decided, and also the
     * smallest release distance that can open the row.
     */
    private static final int TOUCH_THRESHOLD = 30;
    /**
     * Time for a full open or close; shorter travels are scaled down in animateSwipe.
     */
    private static final int SWIPE_ANIM_DURATION_MS = 200;

    public FriendItemView(Context context) {
        this(context, null, null);
    }

    public FriendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, null);
    }

    /**
     * The two shorter constructors pass a null callback, so notifyOpenChanged sends nothing for
     * those rows.
     */
    public FriendItemView(Context context, AttributeSet attrs, BooleanCallback callback) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.friendItem, this);
        this.callback = callback;

        nameView = (TextView) findViewById(ViewIds.name);
        subtitleView = (TextView) findViewById(ViewIds.subtitle);
        avatarView = (AvatarView) findViewById(ViewIds.avatar);
        iconView = (ImageView) findViewById(ViewIds.icon);
        placeholderView = findViewById(ViewIds.placeholder);
        checkBox = (CheckBox) findViewById(ViewIds.checkBox);
        primaryButton = (Button) findViewById(ViewIds.primaryButton);
        secondaryButton = (Button) findViewById(ViewIds.secondaryButton);
        tertiaryButton = (Button) findViewById(ViewIds.tertiaryButton);
        quaternaryButton = (Button) findViewById(ViewIds.quaternaryButton);
        OnClickListener clickListener = new FriendItemClickListener(this);
        primaryButton.setOnClickListener(clickListener);
        secondaryButton.setOnClickListener(clickListener);
        tertiaryButton.setOnClickListener(clickListener);
        quaternaryButton.setOnClickListener(clickListener);
        // Saved once so configureButton can give a text button its background back after an icon
        // setup cleared it with setBackgroundResource(0).
        for (Button button : new Button[]{
                primaryButton, secondaryButton, tertiaryButton, quaternaryButton}) {
            defaultBackgrounds.put(button, button.getBackground());
        }

        customContainer = (FrameLayout) findViewById(ViewIds.customContainer);
        contentContainer = (ViewGroup) findViewById(ViewIds.contentContainer);
        // The listener sits on the content container, not the whole row, so event coordinates are
        // relative to that moving container.
        contentContainer.setOnTouchListener(this);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * Any earlier custom view is removed first; passing null leaves the container empty and gone.
     */
    public void setCustomView(View customView) {
        customContainer.removeAllViews();
        customContainer.setVisibility(GONE);
        if (customView != null) {
            customContainer.addView(customView);
            customContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Alpha goes back to 1 because icon buttons are dimmed to 0.54. The container snaps back to 0
     * with no animation, any tracked gesture, animation and pending runnable are dropped, and a
     * row that was open is closed and the change is reported.
     */
    public void reset() {
        nameView.setText("");
        subtitleView.setText("");
        subtitleView.setVisibility(GONE);
        avatarView.a(null, null);
        avatarView.setVisibility(selectionMode ? GONE : VISIBLE);
        setIconResource(0);
        placeholderView.setVisibility(selectionMode ? VISIBLE : GONE);

        customContainer.removeAllViews();
        clickListeners.clear();

        for (Button button : new Button[]{
                primaryButton, secondaryButton, tertiaryButton, quaternaryButton}) {
            button.setText("");
            button.setVisibility(GONE);
            button.setAlpha(1);
            button.setCompoundDrawables(null, null, null, null);
            clickListeners.remove(button);
        }
        checkBox.setVisibility(GONE);
        checkBox.setOnCheckedChangeListener(null);
        contentContainer.setTranslationX(0);
        touchState = TOUCH_STATE_NONE;
        downEvent = null;
        cancelAnimation();
        cancelPendingRunnable();
        if (open) {
            open = false;
            notifyOpenChanged();
        }
    }

    public void setTitleAndSubtitle(CharSequence title, CharSequence subtitle,
            OnClickListener clickListener) {
        nameView.setText(title);
        // A null or empty subtitle hides the subtitle view.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        subtitleView.setText(subtitle);
        // onTouch looks this key up to handle a short tap on the content.
        clickListeners.put(this, clickListener);
    }

    public void setPrimaryAction(ButtonSpec action, OnClickListener clickListener) {
        configureButton(primaryButton, action, clickListener);
    }

    public void setSecondaryAction(ButtonSpec action, OnClickListener clickListener) {
        configureButton(secondaryButton, action, clickListener);
    }

    public void setTertiaryAction(ButtonSpec action, OnClickListener clickListener) {
        configureButton(tertiaryButton, action, clickListener);
    }

    public void setQuaternaryAction(ButtonSpec action, OnClickListener clickListener) {
        configureButton(quaternaryButton, action, clickListener);
    }

    public void setCheckBoxState(boolean isChecked, CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setVisibility(VISIBLE);
        checkBox.setChecked(isChecked);
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Text wins over an icon. A spec with text gets the saved background and at least 63 dp of
     * width. A spec with only an icon shows it at the end, with no background, no minimum width
     * and alpha 0.54. A null spec or one with neither hides the button. The button is enabled only
     * with a listener, and the listener, even null, replaces the earlier entry.
     */
    private void configureButton(TextView button, ButtonSpec buttonSpec, OnClickListener clickListener) {
        if (buttonSpec != null && !TextUtils.isEmpty(buttonSpec.text)) {
            button.setVisibility(VISIBLE);
            button.setText(buttonSpec.text);
            button.setBackground(defaultBackgrounds.get(button));
            button.setMinimumWidth(UiUtils.dpToPx(getContext(), 63.0f));
        } else if (buttonSpec != null && buttonSpec.iconResId != 0) {
            button.setVisibility(VISIBLE);
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    getResources().getDrawable(buttonSpec.iconResId), null);
            button.setBackgroundResource(0);
            button.setMinimumWidth(0);
            button.setAlpha(0.54f);
        } else {
            button.setVisibility(GONE);
        }
        button.setEnabled(clickListener != null);
        clickListeners.put(button, clickListener);
    }

    public AvatarView getAvatarView() {
        return avatarView;
    }

    /**
     * Resource 0 clears the image and hides the view.
     */
    public void setIconResource(int resourceId) {
        iconView.setImageResource(resourceId);
        iconView.setVisibility(resourceId == 0 ? GONE : VISIBLE);
    }

    /**
     * Hides the placeholder, so the avatar shows even in selection mode.
     */
    public void setAvatar(String avatarUrl, String accountName) {
        if (avatarView.getVisibility() != VISIBLE) {
            avatarView.setVisibility(VISIBLE);
        }
        placeholderView.setVisibility(GONE);
        avatarView.a(avatarUrl, accountName);
    }

    public Button getPrimaryButton() {
        return primaryButton;
    }

    public Button getSecondaryButton() {
        return secondaryButton;
    }

    public Button getTertiaryButton() {
        return tertiaryButton;
    }

    public Button getQuaternaryButton() {
        return quaternaryButton;
    }

    /**
     * Dims only the name, subtitle, avatar and primary and secondary buttons; resetAlpha restores
     * exactly this set.
     */
    public void dimForDrag() {
        nameView.setAlpha(0.18f);
        subtitleView.setAlpha(0.18f);
        primaryButton.setAlpha(0.54f);
        secondaryButton.setAlpha(0.54f);
        avatarView.setAlpha(0.24f);
    }

    public void resetAlpha() {
        nameView.setAlpha(1f);
        subtitleView.setAlpha(1f);
        primaryButton.setAlpha(1f);
        secondaryButton.setAlpha(1f);
        avatarView.setAlpha(1f);
    }

    /**
     * Adds up only the swipe-revealed tertiary and quaternary buttons, using their laid-out
     * widths; the result is 0 before layout or when both are gone.
     */
    private int getActionsWidth() {
        int width = 0;
        if (tertiaryButton.getVisibility() == VISIBLE) {
            width += tertiaryButton.getWidth();
        }
        if (quaternaryButton.getVisibility() == VISIBLE) {
            width += quaternaryButton.getWidth();
        }
        return width;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean consumeEvent = false;
        int action = motionEvent.getActionMasked();
        // A row whose tertiary and quaternary buttons are both gone gets no swipe and no short-tap
        // handling here.
        boolean hasButtons = tertiaryButton.getVisibility() == VISIBLE ||
                quaternaryButton.getVisibility() == VISIBLE;
        // Ignore all events when an animation is ongoing, or when there is no swipe actions.
        if (!hasButtons || animator != null) return false;
        // Ignore events other than a down event while no touch is being tracked.
        if (action != MotionEvent.ACTION_DOWN && touchState == TOUCH_STATE_NONE) return false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The event is copied because the framework reuses MotionEvent objects; returning
                // true for the down makes the container receive the later moves and the release.
                downEvent = MotionEvent.obtain(motionEvent);
                touchState = TOUCH_STATE_PENDING;
                consumeEvent = true;
                cancelPendingRunnable();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchState = TOUCH_STATE_NONE;
                // Integer division: a 200 px actions width gives max(40, 30) = 40 px, and a 100 px
                // width gives max(20, 30) = 30 px.
                float animThreshold = Math.max(getActionsWidth() / 5, TOUCH_THRESHOLD);
                // An open row always closes on release; a closed row opens only when dragged past
                // the threshold and otherwise springs back.
                animateSwipe(!open && Math.abs(contentContainer.getTranslationX()) > animThreshold);

                // If the item is not open, then determine if the event is a
                // short click, and if so treat.
                if (!open) {
                    // open still holds its value from before this release, because animateSwipe
                    // does not change it.
                    MotionEvent down = downEvent;
                    boolean shortClick = motionEvent.getEventTime() - down.getEventTime()
                            <= 300L;
                    float x = motionEvent.getX() - down.getX(),
                          y = motionEvent.getY() - down.getY();
                    // A tap needs at most 300 ms and less than 4 px of movement: dx 3, dy 2 gives
                    // 13 and counts as a tap, while dx 3, dy 3 gives 18 and does not. The listener
                    // receives contentContainer as the clicked view.
                    boolean noMove = x * x + y * y < 16.0f;
                    if (shortClick && noMove) {
                        OnClickListener listener = clickListeners.get(this);
                        if (listener != null) listener.onClick(contentContainer);
                    }
                }
                downEvent = null;
                consumeEvent = true;
                break;

            case MotionEvent.ACTION_MOVE:
                // Determine if the event is a horizontal or vertical move.
                if (touchState == TOUCH_STATE_PENDING) {
                    float dY = Math.abs(downEvent.getY() - motionEvent.getY());
                    float dX = Math.abs(downEvent.getX() - motionEvent.getX());
                    if (dY > TOUCH_THRESHOLD) touchState = TOUCH_STATE_SWIPE_VERTICAL;
                    else if (dX > TOUCH_THRESHOLD) touchState = TOUCH_STATE_SWIPE_HORIZONTAL;
                }
                // Do not consume touch events in swipe vertical, to let the parent scroll.
                if (touchState == TOUCH_STATE_SWIPE_VERTICAL) break;

                // Swipe the content view to set the horizontal translation.
                float translationX = Math.min(0, contentContainer.getX()
                        + motionEvent.getX() - downEvent.getX());
                // The container's getX() is its left plus its translation, and the event x is
                // measured in the moved container, so adding the finger delta follows the finger.
                // With left 0, a translation of -50 and a 20 px leftward delta give -70, which is
                // then clamped between minus the actions width and 0. A gesture still PENDING also
                // moves the container.
                translationX = Math.max(translationX, -getActionsWidth());
                contentContainer.setTranslationX(translationX);
                consumeEvent = true;
                break;
        }
        return consumeEvent;
    }

    public void animateSwipe(boolean open) {
        touchState = TOUCH_STATE_NONE;
        cancelAnimation();
        cancelPendingRunnable();
        // The target is minus the actions width when opening and 0 when closing. The duration
        // scales with the remaining distance: with a 200 px width, opening from -50 travels 150 px
        // and takes 200 × 150 / 200 = 150 ms.
        float translationX = open ? -getActionsWidth() : 0;
        long duration = (long) (SWIPE_ANIM_DURATION_MS * Math.abs(translationX -
                contentContainer.getTranslationX()) / getActionsWidth());
        animator = contentContainer.animate().translationX(translationX).setDuration(duration)
                .setListener(new FriendItemAnimatorListener(this, open));
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            // The field is then nulled so onTouch accepts input again.
            animator.cancel();
            animator = null;
        }
    }

    public void cancelPendingRunnable() {
        if (pendingRunnable != null) {
            Threads.getMainHandler().removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    public void notifyOpenChanged() {
        // Passes the current value of open.
        if (callback != null) callback.onStateChanged(open);
    }
}
