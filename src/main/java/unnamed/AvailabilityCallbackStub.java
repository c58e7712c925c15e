/*
 * Availability and result callback whose every delivery only writes an error to the log under the
 * LocationClientHelper tag; no data is passed on.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class AvailabilityCallbackStub extends AvailabilityListenerBase
{

    AvailabilityCallbackStub()
    {
    }

    /**
     * Both overrides call this, so the two callbacks log the same message.
     */
    private void reportStaleCallback()
    {
        Log.e("LocationClientHelper", "Received a data in client after calling removeLocationUpdates.");
    }

    public void onLocationAvailability(LocationAvailability locationavailability)
    {
        reportStaleCallback();
    }

    public void onLocationResult(LocationResult locationresult)
    {
        reportStaleCallback();
    }
}
