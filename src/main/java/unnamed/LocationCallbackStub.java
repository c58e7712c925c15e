/*
 * Location listener whose only action on any delivered location is logging an error under the
 * LocationClientHelper tag.
 */
package unnamed;

import android.location.Location;
import android.util.Log;

final class LocationCallbackStub extends LocationListenerBase
{

    LocationCallbackStub()
    {
    }

    public void onLocationChanged(Location location)
    {
        Log.e("LocationClientHelper", "Received a location in client after calling removeLocationUpdates.");
    }
}
