package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Creates a tutorial overlay that shows a title, a message and a button text.
 * The overlay reveals a circle around a target view and places its content
 * directly above that view.
 */
public final class TutorialOverlay {

    /**
     * Overlay creation params
     * @param act Activity in which this overlay is shown
     * @param titleRes String resource ID for the title text
     * @param messageRes String resource ID for the message text
     * @param buttonRes String resource ID for the button text
     * @param listener Listener for dismiss events (may be {@code null})
     */
    public TutorialOverlay(final Activity act,
            final int titleRes, final int messageRes, final int buttonRes,
            OverlayDismissListener listener) {
        this.activity = act;

        // Create main parent view RelativeLayout
        overlayView = new OverlayLayout(this, act, listener);
        overlayView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater.from(act).inflate(LayoutRes.tutorialOverlay, overlayView);
        // Inflating into overlayView makes the layout root its first child. This relies on the
        // layout having one root and nothing being added before it.
        contentView = overlayView.getChildAt(/* title, message, and button layout */ 0);

        // Set text values
        TextView v = (TextView) contentView.findViewById(IdRes.tutorialTitle);
        v.setText(titleRes);
        v = (TextView) contentView.findViewById(IdRes.tutorialMessage);
        v.setText(messageRes);
        v = (TextView) contentView.findViewById(IdRes.tutorialButton);
        v.setText(buttonRes);
    }

    /**
     * Shows a tutorial overlay in a container, revealing an anchor view
     *
     * @param container Container view where this overlay will be shown
     * @param anchor Anchor item view where this popup is shown with a circle reveal
     */
    public void show(final ViewGroup container, final View anchor) {
        // Attach overlay to the provided parent container and start hidden
        container.addView(overlayView);
        // Starts fully transparent so the fade-in doesn't flash an opaque frame.
        overlayView.setAlpha(0f);
        // Keeps the overlay above siblings that were added to the container earlier.
        overlayView.bringToFront();
        // isShowing turns true only when this 300 ms fade ends. Until then, touches don't dismiss
        // the overlay.
        animateVisibility(true /* visible */);

        // Get resources needed for drawing
        final Resources res = activity.getResources();
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Composite a background bitmap for the overlay with a circle
        // transparent and the rest filled with the overlay color.
        int width = container.getWidth(), height = container.getHeight();
        Bitmap screenshot = Bitmap.createBitmap(metrics, width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        canvas.drawColor(res.getColor(ColorRes.tutorialBackground));

        // Find the anchor position relative to the container
        int[] loc = new int[2];
        container.getLocationInWindow(loc);
        // Both locations are in window coordinates, so subtracting gives the anchor's offset
        // within the container.
        int containerX = loc[0], containerY = loc[1];
        anchor.getLocationInWindow(loc);
        int x = loc[0], y = loc[1];

        // Find width and height within padding
        x -= containerX;
        y -= containerY;
        // Padding moves the reveal onto the anchor's content area.
        x += anchor.getPaddingLeft();
        y += anchor.getPaddingTop();
        width = anchor.getWidth() - anchor.getPaddingLeft() - anchor.getPaddingRight();
        height = anchor.getHeight() - anchor.getPaddingTop() - anchor.getPaddingBottom();

        int centerX = x + width / 2;
        int centerY = y + height / 2;
        // Used as the radius in drawCircle: half the larger side plus 25%, at least 150 px. For
        // example, a 200x100 anchor gives 200/2*1.25 = 125, raised to 150.
        int diameter = (int) Math.max(Math.max(width, height) / 2 * 1.25 /* padding added */, 150);

        // Draw a transparent circle with a harsh edge to reveal the actual background
        Paint paint = new Paint();
        paint.setColor(res.getColor(android.R.color.transparent));
        // CLEAR wipes the pixels to transparent whatever the paint color, so the real views show
        // through the hole.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(centerX, centerY, diameter, paint);

        // Use the cropped bitmap as the dimmed background of the overlay
        BitmapDrawable modifiedBackground = new BitmapDrawable(res, screenshot);
        overlayView.setBackground(modifiedBackground);

        // Position the content view directly above the anchor.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(container.getHeight(), View.MeasureSpec.AT_MOST));
        // Clamped at 0 so the content stays inside the container when the anchor is near the top.
        int topY = Math.max(0, y - contentView.getMeasuredHeight());
        contentView.setTranslationY(topY);
    }

    /**
     * Fades over 300 ms. The listener sets isShowing when the fade ends and removes the overlay
     * after a fade-out.
     */
    void animateVisibility(boolean visible) {
        overlayView.animate()
                .setDuration(300L)
                .alpha(visible ? 1f : 0f)
                .setListener(new OverlayAnimatorListener(this, visible))
                .start();
    }

    // Overlay views and whether the overlay is showing
    final RelativeLayout overlayView;
    /**
     * Written only by OverlayAnimatorListener when a fade ends.
     */
    boolean isShowing;
    private final Activity activity;
    private final View contentView;
}
