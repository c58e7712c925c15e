/*
 * Pairs a connect call with access to a typed binder interface.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceHandle<T extends IInterface> {
    void connect();
    T getService();
}
