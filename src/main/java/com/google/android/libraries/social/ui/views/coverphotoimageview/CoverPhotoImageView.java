/*
 * Sizes and draws a cover photo inside a MediaView. onMeasure sets the view height from its width
 * (a 3.55 ratio when landscape and wideAspect are both set, otherwise 16:9) and asks for a decode
 * size that depends on displayMode. drawMedia then takes one of two paths. In fixed-aspect mode it
 * builds a matrix that scales the media to cover the view and centres it. In crop mode it scales
 * the source bitmap to the view width and draws a strip one fifth of the width high, centred
 * vertically. The measured size fields link the two methods, so drawing relies on an earlier
 * measure.
 */
package com.google.android.libraries.social.ui.views.coverphotoimageview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.libraries.social.media.ui.MediaView;

import unnamed.BitmapMedia;
import unnamed.CoverPhotoModule;
import unnamed.DisplayMode;
import unnamed.Injector;
import unnamed.Media;

/**
 * Displays a cover photo, either scaled to fill a fixed aspect ratio or
 * cropped into a horizontal strip.
 */
public class CoverPhotoImageView extends MediaView {
  /**
   * One filtering Paint is shared by every instance and used for all crop-mode drawing, so scaled
   * bitmaps are smoothed instead of sampled by nearest pixel.
   */
  private static final Paint filterPaint = new Paint();

  static {
    filterPaint.setFilterBitmap(true);
  }

  /**
   * Written by onMeasure and read by drawMedia; both stay 0 until the first measure.
   */
  private int measuredWidth;
  private int measuredHeight;
  /**
   * Crop-mode cache of the strip-sized rendering, built on the first draw of a tall image and
   * recycled in releaseResources.
   */
  private Bitmap scaledBitmap;
  /**
   * Set only in crop mode, and only when the loaded media is a BitmapMedia.
   */
  private Bitmap sourceBitmap;
  /**
   * In landscape orientation cover photos may be rendered with a wider
   * aspect ratio than in portrait orientation.
   */
  private boolean landscape;
  /**
   * Defaults to true, so landscape views get the 3.55 ratio unless setWideAspect(false) is called.
   */
  private boolean wideAspect = true;
  private int displayMode = DisplayMode.FIXED_ASPECT;
  private Matrix drawMatrix = new Matrix();
  private Matrix tempMatrix = new Matrix();

  public CoverPhotoImageView(Context context) {
    super(context);
    Injector.get(getContext(), CoverPhotoModule.class);
    setScaleMode(0);
    // Orientation is read once here and is not updated anywhere else in this class.
    landscape = (getContext().getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE);
  }

  public CoverPhotoImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Injector.get(getContext(), CoverPhotoModule.class);
    setScaleMode(0);
    landscape = (getContext().getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE);
  }

  public CoverPhotoImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Injector.get(getContext(), CoverPhotoModule.class);
    setScaleMode(0);
    landscape = (getContext().getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE);
  }

  @Override
  protected void refresh() {
    super.refresh();
  }

  @Override
  public void releaseResources() {
    super.releaseResources();
    // Clearing the cache makes the next crop-mode draw rebuild it from sourceBitmap.
    if (scaledBitmap != null) {
      scaledBitmap.recycle();
      scaledBitmap = null;
    }
  }

  @Override
  protected void onMediaLoaded(Media unused) {
    super.onMediaLoaded(unused);
    // Fixed-aspect drawing goes through the base class, so the raw bitmap is kept only for crop
    // mode, which draws it on the canvas directly.
    if (displayMode == DisplayMode.CROP) {
      if (unused instanceof BitmapMedia) {
        sourceBitmap = ((BitmapMedia)unused).getBitmap();
      }
    }
  }

  public void setWideAspect(boolean wideAspect) {
    // Takes effect at the next onMeasure; this setter does not request a layout itself.
    this.wideAspect = wideAspect;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    measuredWidth = getMeasuredWidth();
    int clippingWidth = 940;

    // Example: width 1280 gives round(1280 / 3.55) = 361 with the wide ratio, or 720 at 16:9.
    if (landscape && wideAspect) {
      // Wide aspect ratio: 3.55
      measuredHeight = Math.round(measuredWidth / 3.55f);
    } else {
      // 16:9 aspect ratio
      measuredHeight = Math.round(measuredWidth / 1.7777777778f);
    }

    // Fixed-aspect requests the full view size. Crop requests only a width capped at 940, passing
    // 0 as the height: width 1280 requests 940, width 720 requests 720.
    if (displayMode == DisplayMode.FIXED_ASPECT) {
      setRequestedSize(measuredWidth, measuredHeight);
    } else if (displayMode == DisplayMode.CROP) {
      int decodedImageWidth = measuredWidth <= clippingWidth ? measuredWidth : clippingWidth;
      setRequestedSize(decodedImageWidth, 0);
    }

    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  @Override
  protected void drawMedia(Canvas canvas) {
    // Scales to cover, then centres. Example: a 1280x720 view and 640x480 media scale by 2 to
    // 1280x960. That already fills the height, so 240 rows overflow and the image shifts up 120.
    if (displayMode == DisplayMode.FIXED_ASPECT) {
     drawMatrix.reset();
     int scaledWidth = getMediaWidth();
     int scaledHeight = getMediaHeight();
     if (measuredWidth > scaledWidth) {
       float scale = (float) measuredWidth / (float) scaledWidth;
       drawMatrix.postScale(scale, scale);
       scaledWidth = measuredWidth;
       scaledHeight = (int) ((float) scaledHeight * scale);
     }
     // This second postScale multiplies onto the first, so the total scale is their product.
     if (measuredHeight > scaledHeight) {
       float scale = (float) measuredHeight / (float) scaledHeight;
       drawMatrix.postScale(scale, scale);
       scaledWidth = (int) ((float) scaledWidth * scale);
       scaledHeight = measuredHeight;
     }
     int offset;
     // Centring moves by half the overflow, using integer division before the float conversion.
     if (scaledHeight > measuredHeight) {
       offset = scaledHeight - measuredHeight;
       drawMatrix.postTranslate(0.0f, - offset / 2);
     }
     if (scaledWidth > measuredWidth) {
       offset = scaledWidth - measuredWidth;
       drawMatrix.postTranslate(-offset / 2, 0.0f);
     }
     drawMatrix.postTranslate(0.0f, 0.0f);
     setDrawMatrix(drawMatrix);
     if (scaledHeight < measuredHeight) {
       // Nothing is drawn into the uncovered area.
     }

     super.drawMedia(canvas);
    } else if (displayMode == DisplayMode.CROP && isMediaLoaded()) {

      // Crop mode draws nothing until the media reports loaded.
      int scaledWidth = getMediaWidth();
      int scaledHeight = getMediaHeight();

      drawMatrix.reset();

      // Only upscales. No horizontal translation is applied, so content wider than the view runs
      // past its right edge.
      if (measuredWidth > scaledWidth) {
        float scale = (float) measuredWidth / (float) scaledWidth;
        scaledHeight = (int) ((float) scaledHeight * scale);
        drawMatrix.postScale(scale, scale);
      }

      // The cropped strip is one fifth of the view width high.
      int clippingHeight = (int) (measuredWidth / 5.0f);

      // Taller images are drawn once into a cached bitmap of the strip's size.
      if (scaledHeight > clippingHeight) {
        // Example: in a 1280-wide view the strip is 256 high. A 940x600 image scales by about
        // 1.362 to height 817, so the top 256 rows of the scaled image fill a 1280x256 cache.
        if (scaledBitmap == null) {
          scaledBitmap = Bitmap.createBitmap(measuredWidth, clippingHeight, Bitmap.Config.ARGB_8888);
          Canvas tmpCanvas = new Canvas(scaledBitmap);
          tmpCanvas.drawBitmap(sourceBitmap, drawMatrix, filterPaint);
        }
        scaledHeight = clippingHeight;
        // The cached bitmap is already scaled, so only the centring translation is applied to it.
        drawMatrix.reset();
      }

      // Example: view height 361 and strip 256 give offset 105, and the strip moves down 52.
      int offset = measuredHeight - scaledHeight;

      drawMatrix.postTranslate(0.0f, offset / 2);
      drawMatrix.postTranslate(0.0f, 0.0f);
      // Draws the cached strip when one exists, otherwise the source bitmap through the
      // scale-and-translate matrix.
      canvas.drawBitmap(scaledBitmap != null ? scaledBitmap : sourceBitmap, drawMatrix, filterPaint);
    }
  }
}
