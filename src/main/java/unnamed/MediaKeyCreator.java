/*
 * Parcelable creator for MediaKey that rebuilds a key through MediaKey's parcel constructor and
 * allocates MediaKey arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaKeyCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    return createKey(parcel);
  }

  @Override
  public Object[] newArray(int i) {
    return createArray(i);
  }

  public MediaKey createKey(Parcel in) {
    return new MediaKey(in);
  }

  public MediaKey[] createArray(int size) {
    return new MediaKey[size];
  }
}
