/*
 * Handler on the given looper that calls processPending on the owning queue for messages whose
 * what is 1, and passes every other message to Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHandler extends Handler {
    private PendingWorkQueue owner;
    
    MessageHandler(PendingWorkQueue pendingWorkQueue, Looper looper) {
        super(looper);
        this.owner = pendingWorkQueue;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            default: {
                super.handleMessage(message);
                return;
            }
            case 1: {
                this.owner.processPending();
            }
        }
    }
}
