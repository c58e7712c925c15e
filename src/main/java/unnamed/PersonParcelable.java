package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper for {@link Avatar}.
 */
public final class PersonParcelable implements Parcelable {

    // The person data is held either as 'person' or as 'serializedPerson'. When creating from
    // a proto, only 'person' is set. When creating from a Parcel, the bytes are stored as
    // 'serializedPerson' and parsed right away; 'person' stays null if parsing fails.
    private Avatar person;

    private byte[] serializedPerson;

    /**
     * Holds only the parsed proto; writeToParcel serializes it when the object is parcelled.
     */
    public static PersonParcelable fromPerson(Avatar person) {
        return new PersonParcelable(person, null);
    }

    /**
     * Returns a new mutable list in input order; an empty input gives an empty list.
     */
    public static ArrayList<PersonParcelable> fromPersons(final List<Avatar> persons) {
        final ArrayList<PersonParcelable> parcelables = new ArrayList<>();
        for (Avatar person : persons) {
            parcelables.add(fromPerson(person));
        }
        return parcelables;
    }

    /**
     * Converts back from parcelables to proto persons.
     */
    public static List<Avatar> toPersons(final List<PersonParcelable> parcelables) {
        // An entry is null when its parcelled bytes could not be parsed, even after getPerson
        // retries.
        final List<Avatar> persons = new ArrayList<>();
        for (PersonParcelable parcelable : parcelables) {
            persons.add(parcelable.getPerson());
        }
        return persons;
    }

    public Avatar getPerson() {
        // Retries the parse that failed in the Parcel constructor; a payload that does not parse
        // is parsed again on every call.
        if (person == null && serializedPerson != null) {
            parsePerson();
        }
        return person;
    }

    private PersonParcelable(Avatar person, byte[] serializedPerson) {
        this.person = person;
        this.serializedPerson = serializedPerson;
    }

    PersonParcelable(Parcel source) {
        // Must mirror writeToParcel: the length comes first and sizes the array that readByteArray
        // fills.
        this.serializedPerson = new byte[source.readInt()];
        source.readByteArray(serializedPerson);
        parsePerson();
    }

    private void parsePerson() {
        try {
            person = Avatar.parseFrom(serializedPerson);
        } catch (InvalidProtoException e) {
            if (Log.isLoggable("ParcelablePersonProto", Log.ERROR)) {
                Log.e("ParcelablePersonProto", "Failed to parse Person proto.", e);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Prefers the received bytes, so a person read from a Parcel is written back unchanged,
        // even if it never parsed.
        byte[] serializedProto = serializedPerson;
        if (serializedProto == null) {
            serializedProto = Avatar.toByteArray(person);
        }
        // The length goes before the bytes because the Parcel constructor reads them in that
        // order.
        dest.writeInt(serializedProto.length);
        dest.writeByteArray(serializedProto);
    }

    public static final Creator<PersonParcelable> CREATOR = new PersonCreator();
}
