/*
 * Stand-in for Google Play services: the binder interface through which its location service
 * delivers locations to a listener (ILocationListener).
 */
package unnamed;

import android.os.IInterface;

public interface LocationListenerCallback extends IInterface {
}
