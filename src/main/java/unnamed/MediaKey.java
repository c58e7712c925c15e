/*
 * Parcelable wrapper around one media key string that can be turned into an ItemKey request. The
 * factory throws IllegalArgumentException for a null or empty key, but the parcel constructor
 * accepts whatever string was written. For that reason toRequest checks for emptiness and leaves
 * the ItemKey field unset in that case.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.Preconditions;

public final class MediaKey implements Parcelable {

  public static MediaKey of(String mediaKey) {
    Preconditions.checkArgument(!TextUtils.isEmpty(mediaKey), "mediaKey must be non-empty");
    return new MediaKey(mediaKey);
  }

  public static final Parcelable.Creator<MediaKey> CREATOR = new MediaKeyCreator();
  private final String mediaKey;

  private MediaKey(String mediaKey) {
    this.mediaKey = mediaKey;
  }

  MediaKey(Parcel in) {
    mediaKey = in.readString();
  }

  public ItemKey toRequest() {
    ItemKey request = new ItemKey();
    if (!TextUtils.isEmpty(mediaKey)) {
      request.a = mediaKey;
    }
    return request;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(mediaKey);
  }
}
