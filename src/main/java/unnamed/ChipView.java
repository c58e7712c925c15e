package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.libraries.social.avatars.ui.AvatarView;

/**
 * Shows an avatar next to a container that holds either a text label or an image.
 */
public final class ChipView extends RelativeLayout {

    /**
     * Circle-crop options shared by every chip, built on first use.
     */
    private static RequestOptions circleCropOptions;

    /**
     * Click listener for the avatar.
     */
    private final View.OnClickListener clickListener;

    /**
     * Package-private so CopyOnLongClickListener can read the label text on a long press.
     */
    final TextView label;

    private final FrameLayout avatarFrame;
    private final AvatarView avatar;
    private final LinearLayout container;
    private final ImageView photo;
    private final ImageView removeButton;

    private final View messageRow;
    private final TextView messageText;

    /**
     * Holds the last URL given to loadImage. It stays null until an image is loaded, and setLabel
     * does not clear it.
     */
    private String imageUrl;

    public ChipView(Context context, View.OnClickListener clickListener) {
        this(context, null, clickListener);
    }

    public ChipView(Context context, AttributeSet attrs, View.OnClickListener clickListener) {
        this(context, attrs, 0, clickListener);
    }

    public ChipView(Context context, AttributeSet attrs, int defStyle,
                    View.OnClickListener clickListener) {
        super(context, attrs, defStyle);
        // Inflates with attachToRoot true, so the layout's views become children of this chip.
        // Every findViewById below depends on this running first.
        LayoutInflater.from(context).inflate(Layouts.chip_view, this, true);
        this.clickListener = clickListener;

        this.avatarFrame = (FrameLayout) findViewById(Ids.avatar_frame);
        this.avatar = (AvatarView) findViewById(Ids.avatar);
        this.removeButton = (ImageView) findViewById(Ids.remove_button);

        this.container = (LinearLayout) findViewById(Ids.container);
        this.photo = (ImageView) findViewById(Ids.photo);
        this.label = (TextView) findViewById(Ids.label);

        this.messageRow = findViewById(Ids.message_row);
        this.messageText = (TextView) findViewById(Ids.message_text);

        // A long press on the container copies the label text, whether the label or the photo is
        // showing.
        this.container.setOnLongClickListener(new CopyOnLongClickListener(this));
    }

    /**
     * Populates the chip with a label. If it was already displaying
     * an image, that will be replaced.
     *
     * @param label A string to be placed in the label.
     */
    public void setLabel(CharSequence label) {
        setPhotoVisible(false);
        this.label.setText(label);
    }

    /**
     * Populates the chip with an image. If it was already displaying
     * a label, that will be replaced.
     *
     * @param bitmapUrl The URL of the bitmap to be displayed.
     * @param width The bitmap's width. Used for layout assistance.
     * @param height The bitmap's height. Used for layout assistance.
     */
    public void loadImage(String bitmapUrl, final int width,
                          final int height) {
        setPhotoVisible(true);
        this.imageUrl = bitmapUrl;

        // A square image counts as tall, because wide needs width strictly greater than height.
        // For example, 400x300 is wide and 300x300 is tall.
        final boolean wide = height < width;
        final int photoSize = resolvePhotoSize(wide);
        final int iconSize = resolveIconSize(wide);
        // Width comes from the photo_width dimension and height from photo_height, both picked by
        // the same orientation.
        photo.setLayoutParams(new LinearLayout.LayoutParams(photoSize, iconSize));

        RequestBuilder<Drawable> request = Glide.with(getContext()).load(bitmapUrl).thumbnail(0.6F);
        Context context = getContext();
        // Built once and kept in the static circleCropOptions, then reused by every chip. autoClone
        // locks it, so each chip's override works on a copy.
        if (circleCropOptions == null) {
            // Shared options instance, built and locked on first use.
            RequestOptions options = new RequestOptions().circleCrop(context.getApplicationContext());
            circleCropOptions = options.autoClone();
        }
        // Requests the same size pair that was applied to the photo's layout params above.
        request.apply(circleCropOptions.override(
                resolvePhotoSize(wide),
                resolveIconSize(wide)
        )).into(photo);
    }

    private int resolvePhotoSize(boolean wide) {
        int id = wide ? Dimens.photo_width_wide : Dimens.photo_width_tall;
        return getDimensionPixelSize(id);
    }

    private int resolveIconSize(boolean wide) {
        int id = wide ? Dimens.photo_height_wide : Dimens.photo_height_tall;
        return getDimensionPixelSize(id);
    }

    /**
     * Switches visibility between photo and label.
     *
     * @param show True to show the photo, false to show the label.
     */
    private void setPhotoVisible(boolean show) {
        label.setVisibility(show? GONE : VISIBLE);
        photo.setVisibility(show? VISIBLE : GONE);
    }

    /**
     * Sets the avatar and whether it responds to clicks.
     *
     * @param avatarUrl Passed on to the avatar view.
     * @param clickable Whether the avatar is clickable.
     */
    public void setAvatar(String avatarUrl, boolean clickable) {
        avatar.a(null, avatarUrl);
        if (clickable) {
            avatar.setOnClickListener(clickListener);
            removeButton.setVisibility(View.VISIBLE);
        } else {
            avatar.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the remove button's space, so the layout does not
            // shift when clickability changes.
            removeButton.setVisibility(View.INVISIBLE);
        }
    }

    public void showMessage(String message, String retry) {
        messageRow.setVisibility(View.VISIBLE);
        // The format string receives message and then retry as its two arguments.
        String text = getContext().getString(Strings.message_format, message, retry);
        messageText.setText(text);
    }

    public void showRetry(OnClickListener clickListener) {
        messageRow.setVisibility(View.VISIBLE);
        String text = getContext().getString(Strings.retry_message);

        messageText.setText(text);
        // Replaces any earlier click listener on the container. It stays until another call
        // replaces it.
        container.setOnClickListener(clickListener);
    }

    /**
     * special puts the avatar at bottom-right with the end-aligned background and swaps the
     * margins. edge_margin goes to the right and inner_margin to the left, the reverse of the
     * default.
     */
    public void applyPlacement(boolean special) {
        if (special) {
            applyLayout(Gravity.RIGHT | Gravity.BOTTOM, Drawables.chip_background_end,
                    getDimensionPixelSize(Dimens.edge_margin),
                    getDimensionPixelSize(Dimens.inner_margin),
                    Gravity.END);
        } else {
            applyLayout(Gravity.BOTTOM, Drawables.chip_background,
                    getDimensionPixelSize(Dimens.inner_margin),
                    getDimensionPixelSize(Dimens.edge_margin),
                    Gravity.NO_GRAVITY);
        }
    }

    private void applyLayout(int layoutGravity, int bgDrawableId,
                             int rightMargin, int leftMargin,
                             int labelGravity) {
        final FrameLayout.LayoutParams frameParams =
                (FrameLayout.LayoutParams) avatarFrame.getLayoutParams();
        frameParams.gravity = layoutGravity;

        final Resources res = container.getResources();
        container.setBackgroundDrawable(res.getDrawable(bgDrawableId));
        final FrameLayout.LayoutParams containerParams =
                (FrameLayout.LayoutParams) container.getLayoutParams();
        containerParams.rightMargin = rightMargin;
        containerParams.leftMargin = leftMargin;
        containerParams.gravity = labelGravity;
    }

    private int getDimensionPixelSize(int dimensionId) {
        // Casts the float dimension, so fractions are truncated: 12.75 becomes 12.
        return (int) getContext().getResources().getDimension(dimensionId);
    }

    public View getPhoto() {
        return photo;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
