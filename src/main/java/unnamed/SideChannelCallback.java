package unnamed;

import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

/**
 * Callback that receives a connected service.
 */
interface SideChannelCallback {
    /**
     * Called with the connected service.
     *
     * @param client the connected service
     */
    void deliver(INotificationSideChannel client) throws RemoteException;
}
