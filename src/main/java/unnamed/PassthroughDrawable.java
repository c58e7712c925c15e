/*
 * Returns the given Drawable itself from wrapDrawable, adding no wrapper.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class PassthroughDrawable extends DrawableCompatBase {

    @Override
    public Drawable wrapDrawable(Drawable drawable) {
        return drawable;
    }

}
