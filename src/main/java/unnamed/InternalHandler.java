package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands a {@link BackgroundTask}'s result to onPostExecute, or to onCancelled when its future
 * was cancelled, on the main thread.
 */
final class InternalHandler extends Handler {
    InternalHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        deliver((ResultMessage<?>) message.obj);
    }

    private static <Result> void deliver(ResultMessage<Result> message) {
        BackgroundTask<?, ?, Result> task = message.task;
        if (task.future.isCancelled()) {
            task.onCancelled(message.result);
        } else {
            task.onPostExecute(message.result);
        }
        task.status = TaskStatus.FINISHED;
    }
}
