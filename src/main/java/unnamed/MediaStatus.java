/*
 * Holds one media id and passes it through a Parcel as a single string, which CREATOR reads back
 * in the order writeToParcel wrote it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One uploaded media item, by its media key.
 */
public final class MediaStatus implements Parcelable {
    public static final Parcelable.Creator<MediaStatus> CREATOR = new Parcelable.Creator<MediaStatus>() {
        @Override
        public MediaStatus createFromParcel(Parcel in) {
            // Reads the one string writeToParcel writes; adding a field means reading it here in
            // the same order.
            return new MediaStatus(in.readString());
        }

        @Override
        public MediaStatus[] newArray(int size) {
            return new MediaStatus[size];
        }
    };

    private final String mediaId;

    MediaStatus(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mediaId);
    }
}
