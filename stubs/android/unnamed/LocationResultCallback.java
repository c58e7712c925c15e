/*
 * Stand-in for Google Play services: the binder interface through which its location service
 * delivers location results and availability (ILocationCallback).
 */
package unnamed;

import android.os.IInterface;

public interface LocationResultCallback extends IInterface {
}
