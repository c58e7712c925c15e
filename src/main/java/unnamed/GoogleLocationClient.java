/*
 * GmsClient for the location manager service. It supplies the bind action, the interface
 * descriptor and a Bundle carrying the client name, and turns the bound IBinder into an
 * IGoogleLocationManagerService. The public serviceHolder exposes this client to helpers such as
 * LocationListenerRegistry through ClientServiceHolder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class GoogleLocationClient extends GmsClient
{

    private final String clientName;
    /**
     * This is built in the field initializer with this; ClientServiceHolder only stores the
     * reference at construction and calls into the client later.
     */
    public final ServiceHolder<IGoogleLocationManagerService> serviceHolder = new ClientServiceHolder(this);

    public GoogleLocationClient(Context context, Looper looper, ConnectionCallbacks connectioncallbacks, ConnectionFailedListener connectionfailedlistener, String s, ClientSettings clientsettings)
    {
        super(context, looper, 23, clientsettings, connectioncallbacks, connectionfailedlistener);
        clientName = s;
    }

    protected IGoogleLocationManagerService asLocationManagerService(IBinder ibinder)
    {
        if (ibinder == null)
            return null;
        // A binder in the same process returns its own implementation, which is used directly; a
        // remote binder yields null from this query and is wrapped in a proxy.
        android.os.IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (iinterface != null && (iinterface instanceof IGoogleLocationManagerService))
            return (IGoogleLocationManagerService)iinterface;
        else
            return new GoogleLocationManagerServiceProxy(ibinder);
    }

    protected IInterface createServiceInterface(IBinder ibinder)
    {
        return asLocationManagerService(ibinder);
    }

    protected Bundle getExtraArgs()
    {
        Bundle bundle = new Bundle();
        bundle.putString("client_name", clientName);
        return bundle;
    }

    protected String getServiceAction()
    {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    protected String getServiceDescriptor()
    {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }
}
