package unnamed;

import android.os.Build;
import android.os.Looper;

/**
 * Gives each thread its scheduler: Choreographer frames on API 16 and up when the thread has a
 * Looper, else a Handler on the main looper.
 */
final class FrameSchedulerProvider extends ThreadLocal<FrameScheduler> {
    @Override
    protected FrameScheduler initialValue() {
        if (Build.VERSION.SDK_INT >= 16 && Looper.myLooper() != null) {
            return new ChoreographerFrameScheduler();
        }
        return new HandlerFrameScheduler(Looper.getMainLooper());
    }
}
