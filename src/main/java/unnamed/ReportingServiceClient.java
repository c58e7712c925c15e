/*
 * GmsClient for the reporting service. It names the bind action and interface descriptor and
 * converts the bound IBinder into an IReportingService. It follows the same binding shape as
 * GoogleLocationClient but does not override getExtraArgs.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ReportingServiceClient extends GmsClient
{

    public ReportingServiceClient(Context context, Looper looper, ClientSettings clientsettings, ConnectionCallbacks connectioncallbacks, ConnectionFailedListener connectionfailedlistener)
    {
        super(context, looper, 22, clientsettings, connectioncallbacks, connectionfailedlistener);
    }

    protected IReportingService asInterface(IBinder ibinder)
    {
        if (ibinder == null)
            return null;
        // A same-process binder hands back its local IReportingService directly; otherwise the
        // binder is wrapped in a ReportingServiceProxy, and a null binder gives null.
        android.os.IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.location.reporting.internal.IReportingService");
        if (iinterface != null && (iinterface instanceof IReportingService))
            return (IReportingService)iinterface;
        else
            return new ReportingServiceProxy(ibinder);
    }

    protected IInterface createServiceInterface(IBinder ibinder)
    {
        return asInterface(ibinder);
    }

    protected String getServiceAction()
    {
        return "com.google.android.gms.location.reporting.service.START";
    }

    protected String getServiceDescriptor()
    {
        return "com.google.android.gms.location.reporting.internal.IReportingService";
    }
}
