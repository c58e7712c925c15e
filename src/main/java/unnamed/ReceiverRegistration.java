/*
 * Pairs a broadcast receiver with its intent filter and a mutable registered flag; toString prints
 * both.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

final class ReceiverRegistration {
    final IntentFilter filter;
    final BroadcastReceiver receiver;
    /**
     * Starts false, and nothing in this class changes it.
     */
    boolean registered;

    ReceiverRegistration(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }

    @Override
    public String toString() {
        return "Receiver{" + receiver + " filter=" + filter + "}";
    }
}
