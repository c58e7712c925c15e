package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * Wraps drawables for tinting the way the support library's DrawableCompat does; subclasses may
 * hand drawables back as they are.
 */
class DrawableCompatBase {
    public Drawable wrapDrawable(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
