package unnamed;

import android.content.Context;

/**
 * Module holding the {@link Context} supplied to the component.
 */
public final class ContextModule {

    private final Context context;

    /**
     * getContext is package-private, so only this package can read the context.
     */
    public ContextModule(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }
}
