/*
 * A GmsClient for the place-detection service: it names the service's start action and descriptor,
 * and turns the connected IBinder into an IPlaceDetectionService. Its constructor builds the
 * caller's PlacesParams once, from the package name, the default locale, the account name from
 * settings when one is set, and the session tag.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.location.places.internal.PlacesParams;

import java.util.Locale;

public final class PlaceDetectionClient extends GmsClient {
    private final Locale locale;
    /** What each call to the service says of the caller. */
    final PlacesParams placesParams;

    public PlaceDetectionClient(Context context, Looper looper, ClientSettings settings,
            ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener, String packageName,
            String sessionTag, PlacesOptions options) {
        super(context, looper, 67, settings, callbacks, failedListener);
        // The locale is captured at construction; later changes to the default locale do not reach
        // placesParams.
        this.locale = Locale.getDefault();
        // Without an account in the settings, the name is null rather than empty.
        String accountName = settings.getAccount() != null ? settings.getAccount().name : null;
        this.placesParams = new PlacesParams(packageName, this.locale, accountName, null, sessionTag);
    }

    protected IPlaceDetectionService asPlaceDetectionService(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
        // Same-process objects implementing the interface are returned as they are; any other
        // binder gets a PlaceDetectionServiceProxy, and null stays null.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IPlaceDetectionService)) ? new PlaceDetectionServiceProxy(iBinder) : (IPlaceDetectionService) queryLocalInterface;
    }

    @Override
    protected IInterface createServiceInterface(IBinder iBinder) {
        return asPlaceDetectionService(iBinder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.location.places.PlaceDetectionApi";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService";
    }
}
