/*
 * A GmsClient for the places geo-data service: it names the service's start action and descriptor,
 * and turns the connected IBinder into an IPlacesService. The constructor builds the PlacesParams
 * sent with calls once, from the package name, the default locale, the settings' account name if
 * there is one, and the session tag.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.location.places.internal.PlacesParams;

import java.util.Locale;

public final class GeoDataClient extends GmsClient {
    private final Locale locale;
    /** What each call to the service says of the caller. */
    final PlacesParams placesParams;

    public GeoDataClient(Context context, Looper looper, ClientSettings settings,
                         ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener, String packageName,
                         String sessionTag, PlacesOptions options) {
        super(context, looper, 65, settings, callbacks, failedListener);
        // The locale is captured at construction, so a later change to the default locale does not
        // reach placesParams.
        this.locale = Locale.getDefault();
        // Without an account in the settings, the name passed on is null.
        String accountName = settings.getAccount() != null ? settings.getAccount().name : null;
        this.placesParams = new PlacesParams(packageName, this.locale, accountName, null, sessionTag);
    }

    protected IPlacesService asPlacesService(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.places.internal.IGooglePlacesService");
        // A null binder yields null. A local object implementing IPlacesService is used directly,
        // and any other binder is wrapped in a PlacesServiceProxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IPlacesService)) ? new PlacesServiceProxy(iBinder) : (IPlacesService) queryLocalInterface;
    }

    @Override
    protected IInterface createServiceInterface(IBinder iBinder) {
        return asPlacesService(iBinder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.location.places.GeoDataApi";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.location.places.internal.IGooglePlacesService";
    }
}
