/*
 * Stand-in for Google Play services: the outcome of listing a place's photos (PlacePhotoMetadataResult), as the status code of the call.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlacePhotoMetadataResult implements Parcelable {
    public static final Parcelable.Creator<PlacePhotoMetadataResult> CREATOR = new Parcelable.Creator<PlacePhotoMetadataResult>() {
        @Override
        public PlacePhotoMetadataResult createFromParcel(Parcel source) {
            return new PlacePhotoMetadataResult(source.readInt());
        }

        @Override
        public PlacePhotoMetadataResult[] newArray(int size) {
            return new PlacePhotoMetadataResult[size];
        }
    };

    public final int statusCode;

    public PlacePhotoMetadataResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
    }
}
