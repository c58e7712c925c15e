/*
 * Parcelable snapshot of a notification, built by fromPayload from a notification record only when
 * its destination is type 5. The Parcel constructor reads fields in the exact order writeToParcel
 * writes them (id, name, label, detail, text, then time), so the two must change together.
 * HallwayNotificationCreator calls that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HallwayNotification implements Parcelable {
    public static final Parcelable.Creator<HallwayNotification> CREATOR = new HallwayNotificationCreator();
    public final String detail;
    public final String id;
    public final String label;
    public final String name;
    public final String text;
    private long timeSeconds;

    /**
     * Returns null unless the destination's type or its override equals 5. Missing details or
     * content leave label, detail and name null and the time 0.
     */
    public static HallwayNotification fromPayload(NotificationPayload record) {
        String text = null;
        String label;
        String detail;
        DestinationPayload destinationPayload = PayloadUtils.getDestinationPayload(record.payload);
        if (destinationPayload == null || !(destinationPayload.type == 5 || destinationPayload.typeOverride == 5)) {
            return null;
        }
        long timeSeconds = 0;
        if (record.details != null) {
            // Integer division truncates, so 1999 ms becomes 1 second.
            timeSeconds = record.details.timestampMs / 1000;
            if (record.details.content != null) {
                label = record.details.content.label;
                detail = record.details.content.detail;
                if (record.details.content.entries != null && record.details.content.entries.length > 0 && record.details.content.entries[0] != null) {
                    // Only the first entry is used, and only when the array is non-empty and that
                    // entry is non-null.
                    text = record.details.content.entries[0].name;
                }
            } else {
                label = null;
                detail = null;
            }
        } else {
            label = null;
            detail = null;
        }
        // The first entry's name fills the name field, and the record's own text fills the text
        // field.
        return new HallwayNotification(destinationPayload.id, text, label, detail, record.text, timeSeconds);
    }

    HallwayNotification(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeString(this.detail);
        dest.writeString(this.text);
        dest.writeLong(this.timeSeconds);
    }

    private HallwayNotification(String id2, String name2, String label2, String detail2, String text2, long timeSeconds2) {
        this.id = id2;
        this.name = name2;
        this.label = label2;
        this.detail = detail2;
        this.text = text2;
        this.timeSeconds = timeSeconds2;
    }
}
