package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image loaders. DEFAULT loads through Glide: with(context).load(url).into(view).
 */
public final class ImageLoaders {
    public static final ImageLoaders DEFAULT = new ImageLoaders();

    private ImageLoaders() {
    }

    public RequestManager with(Context context) {
        return Glide.with(context);
    }
}
