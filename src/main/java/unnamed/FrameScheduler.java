/*
 * Abstract per-thread frame scheduler; current() returns the instance that FrameSchedulerProvider
 * holds for the calling thread.
 */
package unnamed;

public abstract class FrameScheduler {
    private static final ThreadLocal<FrameScheduler> threadLocalScheduler = new FrameSchedulerProvider();

    public static FrameScheduler current() {
        return threadLocalScheduler.get();
    }

    public abstract void schedule(FrameCallbackBase frameCallbackBase);

    public abstract void cancel(FrameCallbackBase frameCallbackBase);
}
