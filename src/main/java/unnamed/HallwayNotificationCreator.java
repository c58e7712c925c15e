/*
 * Parcelable creator for HallwayNotification. The untyped interface methods delegate to typed
 * helpers that call the Parcel constructor or allocate an empty array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class HallwayNotificationCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newArrayOf(i);
    }

    public HallwayNotification readFromParcel(Parcel in) {
        return new HallwayNotification(in);
    }

    public HallwayNotification[] newArrayOf(int size) {
        return new HallwayNotification[size];
    }
}
