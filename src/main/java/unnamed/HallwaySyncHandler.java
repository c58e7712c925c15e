package unnamed;

import android.content.Context;

/** The app's sync handler, bound under SyncHandler by ServiceModule. */
public final class HallwaySyncHandler implements SyncHandler {
    public HallwaySyncHandler(Context context) {
    }
}
