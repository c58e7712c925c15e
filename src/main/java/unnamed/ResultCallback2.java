package unnamed;

import android.os.RemoteException;

/**
 * Callback that receives a connected service.
 */
interface ResultCallback2 {
    /**
     * Called with the connected service.
     *
     * @param client the connected service
     */
    void deliver(RemoteService client) throws RemoteException;
}
