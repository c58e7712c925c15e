/*
 * Stand-in for Google Play services: the interface of its location reporting service
 * (IReportingService); the app calls none of its methods.
 */
package unnamed;

import android.os.IInterface;

public interface IReportingService extends IInterface {
}
