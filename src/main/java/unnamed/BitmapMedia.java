package unnamed;

import android.graphics.Bitmap;

/**
 * An image loaded as a bitmap.
 */
public final class BitmapMedia implements Media {
    private final Bitmap bitmap;

    public BitmapMedia(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
