/*
 * Stand-in for Google Play services: the outcome of loading a place's photo (PlacePhotoResult), as the status code of the call.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlacePhotoResult implements Parcelable {
    public static final Parcelable.Creator<PlacePhotoResult> CREATOR = new Parcelable.Creator<PlacePhotoResult>() {
        @Override
        public PlacePhotoResult createFromParcel(Parcel source) {
            return new PlacePhotoResult(source.readInt());
        }

        @Override
        public PlacePhotoResult[] newArray(int size) {
            return new PlacePhotoResult[size];
        }
    };

    public final int statusCode;

    public PlacePhotoResult(int statusCode) {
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
