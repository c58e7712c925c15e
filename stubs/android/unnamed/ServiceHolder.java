/*
 * Stand-in for Google Play services: what hands the location client's calls its bound service
 * interface, connecting first.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceHolder<T extends IInterface> {
    void connect();

    T getService();
}
