/*
 * Immutable wrapper holding a plan key and the StatusData parsed from its proto bytes. It is sent
 * through a Parcel as the key, then the byte length, then the bytes. Equality compares only the
 * parsed data, and the hash comes from the serialized bytes. Helpers return the participant
 * entries, the owner's entry, the entries without one user, and the names or ids of a list of
 * entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Plan implements Parcelable {
  private final String planKey;
  private final StatusData planData;

  /**
   * Corrupt bytes make the constructor throw a RuntimeException instead of building a Plan with no
   * data.
   */
  public Plan(String planKey, byte[] planData) {
      this.planKey = planKey;
      this.planData = parsePlanData(planData);
  }

  Plan(Parcel in) {
      this.planKey = in.readString();
      // Reads in the same order writeToParcel writes: key, byte length, bytes. The length is
      // needed to size the array before reading.
      int dataLength = in.readInt();
      byte[] rawData = new byte[dataLength];
      in.readByteArray(rawData);
      this.planData = parsePlanData(rawData);
  }

  private StatusData parsePlanData(byte[] rawData) {
    try {
        return ProtoUtil.mergeFrom(new StatusData(), rawData);
    } catch (InvalidProtoException e) {
        if (Log.isLoggable("Plan", Log.ERROR)) {
            Log.e("Plan", "Corrupt PlanData", e);
        }
        // Wraps the checked exception so the constructors need not declare it.
        throw new RuntimeException(e);
    }
  }

  public static byte[] serialize(StatusData planData) {
    return ProtoUtil.toByteArray(planData);
  }

  public String getPlanKey() {
      return planKey;
  }

  public List<ParticipantEntry> getEntries() {
      // When entries exist, the result is a fixed-size view of the proto array, so callers cannot
      // add to it; otherwise a new empty list is returned.
      return planData.participants != null
              && planData.participants.entries != null
              ? Arrays.asList(planData.participants.entries)
              : new ArrayList<ParticipantEntry>();
  }

  /**
   * Returns the primary user's entry or {@code null} if there isn't one.
   */
  public ParticipantEntry getPrimaryEntry() {
      if (planData.owner == null) {
          return null;
      }
      // The owner's id is matched against each entry's recipient id, and the first match is
      // returned.
      String planningUser = planData.owner.id;

      List<ParticipantEntry> entries = getEntries();
      if (entries != null) {
          for (ParticipantEntry entry : entries) {
              if (entry.recipient != null
                      && planningUser.equals(entry.recipient.id)) {
                  return entry;
              }
          }
      }

      return null;
  }

  /**
   * Returns a list of ParticipantEntrys without the entry for the provided
   * user id.
   */
  public List<ParticipantEntry> withoutEntry(String phoneNumber) {
      List<ParticipantEntry> entriesWithoutUser =
              new ArrayList<ParticipantEntry>();

      List<ParticipantEntry> entries = getEntries();
      if (entries != null) {
          for (ParticipantEntry entry : entries) {
              // Entries with no recipient are kept, since they cannot match the removed user.
              if (entry.recipient == null || !phoneNumber.equals(entry.recipient.id)) {
                  entriesWithoutUser.add(entry);
              }
          }
      }

      return entriesWithoutUser;
  }

  public Long getUpdateTime() {
      return planData.updateTime;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
      if (other == this) {
          return true;
      }
      if (!(other instanceof Plan)) {
          return false;
      }
      // planKey is ignored, so two plans with equal data but different keys are equal.
      return StatusData.dataEquals(((Plan) other).planData,
              planData);
  }

  @Override
  public int hashCode() {
      return Arrays.hashCode(ProtoUtil.toByteArray(planData));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(planKey);
      byte[] serializedData = ProtoUtil.toByteArray(planData);
      // The length goes before the bytes so that Plan(Parcel) can allocate the array.
      dest.writeInt(serializedData.length);
      dest.writeByteArray(serializedData);
  }

    /**
     * Required by Parcelable to rebuild Plans from a Parcel.
     */
    public static final Parcelable.Creator<Plan> CREATOR = new PlanCreator();

  public static String joinNames(List<ParticipantEntry> entries) {
      List<String> names = new ArrayList<String>();
      for (ParticipantEntry entry : entries) {
          if (entry.info != null) {
              if (!TextUtils.isEmpty(entry.info.displayName)) {
                  names.add(entry.info.displayName);
              }
          }
      }
      // Entries with no info or an empty name are skipped; for names Ann and Bo the result is
      // "Ann, Bo", and for no names it is "".
      return TextUtils.join(", ", names);
  }

  public static Set<String> getEntryKeys(List<ParticipantEntry> entries) {
      // A set, so duplicate recipient ids count once.
      Set<String> names = new HashSet<String>();
      for (ParticipantEntry entry : entries) {
          if (entry.recipient != null) {
              if (!TextUtils.isEmpty(entry.recipient.id)) {
                  names.add(entry.recipient.id);
              }
          }
      }
      return names;
  }
}
