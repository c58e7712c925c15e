/*
 * Stand-in for Google Play services: the client side of its location reporting service
 * (IReportingService.Stub.Proxy).
 */
package unnamed;

import android.os.IBinder;

final class ReportingServiceProxy implements IReportingService {
    private final IBinder remote;

    ReportingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
