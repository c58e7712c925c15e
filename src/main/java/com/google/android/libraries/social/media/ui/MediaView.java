package com.google.android.libraries.social.media.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import unnamed.BitmapMedia;
import unnamed.ImageLoaders;
import unnamed.Media;

/**
 * A view that loads an image from a URL through the app's image loader and draws it: through the
 * draw matrix when one is set, else scaled by the scale mode (2 crops to fill the view, any other
 * mode fits the image inside it). A grey placeholder shows until the image is loaded.
 */
public class MediaView extends View {
    private static final int SCALE_MODE_CROP = 2;
    private static final int PLACEHOLDER_COLOR = Color.LTGRAY;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix fitMatrix = new Matrix();
    private String mediaUrl;
    private Media media;
    private Target<Bitmap> pendingLoad;
    private Matrix drawMatrix;
    private int requestedWidth;
    private int requestedHeight;
    private int scaleMode;
    private int layoutMode;
    private boolean scaleToFill;
    private boolean showPlaceholder = true;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Loads the image at the URL; a null URL shows nothing.
     */
    public void setMediaUrl(String url) {
        reset();
        mediaUrl = url;
        refresh();
    }

    /**
     * Starts loading the media, at the requested size (a size of 0 keeps the image's own).
     */
    protected void refresh() {
        if (mediaUrl == null || media != null || pendingLoad != null) {
            return;
        }
        pendingLoad = new SimpleTarget<Bitmap>(
                requestedWidth > 0 ? requestedWidth : Target.SIZE_ORIGINAL,
                requestedHeight > 0 ? requestedHeight : Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                pendingLoad = null;
                media = new BitmapMedia(bitmap);
                onMediaLoaded(media);
                requestLayout();
                invalidate();
            }
        };
        ImageLoaders.DEFAULT.with(getContext()).asBitmap().load(mediaUrl).into(pendingLoad);
    }

    protected void onMediaLoaded(Media media) {
    }

    /**
     * Drops the loaded image; refresh loads it again.
     */
    public void releaseResources() {
        media = null;
    }

    /**
     * Stops a load and clears the image and the draw matrix.
     */
    public void reset() {
        if (pendingLoad != null) {
            ImageLoaders.DEFAULT.with(getContext()).clear(pendingLoad);
            pendingLoad = null;
        }
        mediaUrl = null;
        drawMatrix = null;
        releaseResources();
        invalidate();
    }

    public boolean isMediaLoaded() {
        return media != null;
    }

    public int getMediaWidth() {
        return media == null ? 0 : ((BitmapMedia) media).getBitmap().getWidth();
    }

    public int getMediaHeight() {
        return media == null ? 0 : ((BitmapMedia) media).getBitmap().getHeight();
    }

    public void setRequestedSize(int width, int height) {
        requestedWidth = width;
        requestedHeight = height;
    }

    public void setDrawMatrix(Matrix matrix) {
        drawMatrix = matrix;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
        invalidate();
    }

    /**
     * Whether images smaller than the view are scaled up; otherwise they keep their size.
     */
    public void setScaleToFill(boolean scaleToFill) {
        this.scaleToFill = scaleToFill;
        invalidate();
    }

    public void setShowPlaceholder(boolean showPlaceholder) {
        this.showPlaceholder = showPlaceholder;
        invalidate();
    }

    /**
     * Sets how the view is measured: 0 takes the size the layout gives; any other mode, once the
     * image is loaded, gives a height that keeps the image's proportions at the given width.
     */
    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutMode != 0 && isMediaLoaded()) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * getMediaHeight() / getMediaWidth());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseResources();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isMediaLoaded()) {
            drawMedia(canvas);
        } else if (showPlaceholder) {
            canvas.drawColor(PLACEHOLDER_COLOR);
        }
    }

    protected void drawMedia(Canvas canvas) {
        if (!isMediaLoaded()) {
            return;
        }
        Matrix matrix = drawMatrix;
        if (matrix == null) {
            float scaleX = (float) getWidth() / getMediaWidth();
            float scaleY = (float) getHeight() / getMediaHeight();
            float scale = scaleMode == SCALE_MODE_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            if (!scaleToFill) {
                scale = Math.min(scale, 1f);
            }
            fitMatrix.setScale(scale, scale);
            fitMatrix.postTranslate((getWidth() - getMediaWidth() * scale) / 2,
                    (getHeight() - getMediaHeight() * scale) / 2);
            matrix = fitMatrix;
        }
        canvas.drawBitmap(((BitmapMedia) media).getBitmap(), matrix, paint);
    }
}
