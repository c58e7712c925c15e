/*
 * FrameLayout that paints a foreground Drawable over its children. The drawable's bounds are
 * computed lazily in draw: setting a foreground, changing gravity, resizing or a changed layout
 * sets boundsChanged, and the next draw fits the drawable's intrinsic size into either the whole
 * view or its padded area using the stored gravity. The view keeps the drawable's state, hotspot
 * and invalidation tied to itself through the Drawable callback hooks.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class ForegroundFrameLayout
                    extends FrameLayout {

    private Drawable foreground;

    private int gravity;
    /**
     * When true the foreground spans the full view; when false it is fitted inside the padding.
     */
    private boolean includePadding;
    /**
     * Set whenever the foreground bounds may be stale; draw clears it after recomputing them.
     */
    private boolean boundsChanged;
    /**
     * Scratch rectangles reused by draw to avoid allocating each frame: overlayBounds is the
     * container, resolvedBounds the gravity-placed result.
     */
    private final Rect resolvedBounds;
    private final Rect overlayBounds;

    public ForegroundFrameLayout(final Context context) {
        super(context);
        resolvedBounds = new Rect();
        overlayBounds = new Rect();
        gravity = 119;
        includePadding = true;
        boundsChanged = false;
    }

    public ForegroundFrameLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundFrameLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        resolvedBounds = new Rect();
        overlayBounds = new Rect();
        gravity = 119;
        includePadding = true;
        boundsChanged = false;
        // Attributes may override gravity, the drawable and the padding mode; gravity read here
        // bypasses the defaulting done in setForegroundGravity.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, Styleables.FOREGROUND_ATTRS, defStyle, 0);
        gravity = styledAttributes.getInt(Styleables.FOREGROUND_GRAVITY, gravity);

        final Drawable drawable = styledAttributes.getDrawable(Styleables.FOREGROUND_DRAWABLE);
        if (drawable != null) setForeground(drawable);

        includePadding = styledAttributes.getBoolean(Styleables.FOREGROUND_INCLUDE_PADDING, true);

        styledAttributes.recycle();
    }

    @Override
    public int getForegroundGravity() {
        return gravity;
    }

    @Override
    public void setForegroundGravity(int foregroundGravity) {

        // Compares the raw argument with the stored value, before any default bits are filled in.
        if (gravity != foregroundGravity) {

            // default to start / top alignment when no horizontal or vertical gravity is given
            if ((0x800007 & foregroundGravity) == 0) foregroundGravity |= 0x800003;

            if ((foregroundGravity & 0x70) == 0) foregroundGravity |= 0x30;

            // Example: an argument of 0x10 has no horizontal bits, so it becomes 0x800013; its
            // vertical bits are nonzero, so 0x30 is not added.
            gravity = foregroundGravity;
            boundsChanged = true;
            if (gravity == 119 && foreground != null) {
                final Rect rect = new Rect();
                foreground.getPadding(rect);
            }
            requestLayout();
        }
    }

    @Override
    protected boolean verifyDrawable(final Drawable drawable) {
        // Claiming the foreground lets its invalidate and scheduling requests through to this
        // view.
        return super.verifyDrawable(drawable) || drawable == foreground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foreground != null) foreground.jumpToCurrentState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foreground != null && foreground.isStateful()) foreground.setState(getDrawableState());
    }

    @Override
    public void setForeground(final Drawable drawable) {
        if (foreground != drawable) {
            if (foreground != null) {
                foreground.setCallback(null);
                unscheduleDrawable(foreground);
            }
            foreground = drawable;
            boundsChanged = true;
            if (drawable != null) {
                // A view marked will-not-draw skips draw, where the foreground is painted, so
                // drawing must be enabled.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (gravity == 119) {
                    final Rect rect = new Rect();
                    drawable.getPadding(rect);
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR keeps a pending true from earlier changes; a layout pass with changed false must not
        // clear it.
        boundsChanged |= changed;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boundsChanged = true;
    }

    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);
        if (foreground != null) {
            final Drawable drawable = foreground;
            if (boundsChanged) {
                boundsChanged = false;
                final Rect overlayBounds = this.overlayBounds;
                final Rect resolvedBounds = this.resolvedBounds;
                final int n = this.getRight() - this.getLeft();
                final int n2 = this.getBottom() - this.getTop();
                if (includePadding) {
                    overlayBounds.set(0, 0, n, n2);
                } else {
                    // Example: a 200 by 100 view with padding 10 on every side gives the container
                    // 10, 10, 190, 90.
                    overlayBounds.set(this.getPaddingLeft(), this.getPaddingTop(), n - this.getPaddingRight(), n2 - this.getPaddingBottom());
                }
                // Places a box of the drawable's intrinsic size inside overlayBounds by gravity
                // and writes it to resolvedBounds.
                Gravity.apply(gravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), overlayBounds, resolvedBounds);
                drawable.setBounds(resolvedBounds);
            }
            drawable.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(final float x, final float y) {
        super.drawableHotspotChanged(x, y);
        if (foreground != null) {
            // Passes the touch hotspot on, so position-dependent feedback in the foreground
            // follows the touch.
            foreground.setHotspot(x, y);
        }
    }
}
