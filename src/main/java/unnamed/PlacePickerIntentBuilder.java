/*
 * Prepares an intent for the place-picker action, pinned to the com.google.android.gms package and
 * tagged with the client version code.
 */
package unnamed;

import android.content.Intent;

public final class PlacePickerIntentBuilder {
    private final Intent pickerIntent = new Intent("com.google.android.gms.location.places.ui.PICK_PLACE");

    public PlacePickerIntentBuilder() {
        pickerIntent.setPackage("com.google.android.gms");
        pickerIntent.putExtra("gmscore_client_jar_version", PlayServicesVersion.VERSION_CODE);
    }
}
