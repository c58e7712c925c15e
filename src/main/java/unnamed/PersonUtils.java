/*
 * Reads, edits, converts and merges person records. The first value, second value, https url and
 * source entry lookups share findValue, which walks the entries a ValueAccessor pulls from a
 * person and prefers a valid entry whose metadata marks it primary. The phone helpers rank phones
 * by mobile label and primary flag. The add methods skip duplicates and put new entries at the
 * front of their array. mergeDuplicates indexes the first list by phone and by source id, and it
 * uses mergeInto to fold duplicates from both lists into the persons it keeps.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility methods for Person related stuff.
 */
public final class PersonUtils {

    /**
     * Accesses the first value of a person.
     */
    private static final ValueAccessor firstValueAccessor = new FirstValueAccessor();

    /**
     * Accesses the second value of a person.
     */
    private static final ValueAccessor secondValueAccessor = new SecondValueAccessor();

    /**
     * Accesses the https url of a person.
     */
    private static final ValueAccessor urlAccessor = new UrlAccessor();

    /**
     * Its value is the source entry itself rather than a string, so getSourceEntry gets the whole
     * entry and getSourceId reads its id.
     */
    private static final ValueAccessor sourceIdAccessor = new SourceIdAccessor();

    /**
     * The person's id, which the name entry's displayName holds (the shown name is
     * getFirstValue). Returns null for a null person or one without a name entry.
     */
    public static String getName(Avatar person) {
        if (person != null && person.name != null) {
            return person.name.displayName;
        }
        return null;
    }

    /**
     * Creates the name entry when it is missing; person must not be null.
     */
    public static void setName(Avatar person, String name) {
        if (person.name == null) {
            person.name = new NameEntry();
        }
        person.name.displayName = name;
    }

    /**
     * Returns the first valid value flagged as primary, otherwise the first valid value.
     */
    private static <T, U> U findValue(
            Avatar person,
            ValueAccessor<T, U> accessor) {
        // The accessor returns null or an array; an empty array gives null before any entry is
        // read.
        final T[] entries = accessor.getEntries(person);
        if (entries == null || entries.length == 0) {
            return null;
        }

        U primary = null;

        // Example: with valid values A (not primary) and B (primary), the loop returns B; if
        // neither is primary, it returns A, the first valid one.
        for (T entry : accessor.getEntries(person)) {
            U value = accessor.extract(entry);
            if (accessor.isValid(value)) {
                if (isTrue(accessor.getMetadata(entry))) {
                    return value;
                }

                // Keeps only the first valid value as the fallback; later non-primary values are
                // ignored.
                if (primary == null) {
                    primary = value;
                }
            }
        }

        // Null here means no entry had a valid value.
        return primary;
    }

    public static String getFirstValue(Avatar person) {
        return (String) findValue(person, firstValueAccessor);
    }

    /**
     * Replaces every existing value entry with one that holds only the first value, so a previous
     * second value is lost.
     */
    public static void setFirstValue(Avatar person, String value) {
        person.values = new ValueEntry[1];
        person.values[0] = new ValueEntry();
        person.values[0].firstValue = value;
    }

    public static String getSecondValue(Avatar person) {
        return (String) findValue(person, secondValueAccessor);
    }

    /**
     * Returns true when the url was added and false when an entry already has an equal url;
     * TextUtils.equals treats two nulls as equal.
     */
    public static boolean addUrl(Avatar person, String url) {
        if (person.urls == null || person.urls.length == 0) {
            person.urls = new UrlEntry[1];
            person.urls[0] = new UrlEntry();
            person.urls[0].url = url;
            return true;
        }

        for (UrlEntry urlEntry : person.urls) {
            if (TextUtils.equals(urlEntry.url, url)) {
                return false;
            }
        }
        final UrlEntry urlEntry = new UrlEntry();
        urlEntry.url = url;
        // New urls go to the front, so among non-primary https urls getUrl returns the one added
        // last.
        person.urls = prependToArray(urlEntry, UrlEntry.class, person.urls);
        return true;
    }

    public static String getUrl(Avatar person) {
        return (String) findValue(person, urlAccessor);
    }

    public static String getSourceId(Avatar person) {
        SourceEntry sourceEntry = getSourceEntry(person);
        return sourceEntry != null ? sourceEntry.id : null;
    }

    public static SourceEntry getSourceEntry(Avatar person) {
        return (SourceEntry) findValue(person, sourceIdAccessor);
    }

    /**
     * Only the first flag entry of type 3 decides, and only a value of 1 counts as flagged; later
     * type 3 entries are not read.
     */
    public static boolean isFlagged(Avatar person) {
        if (person.flags == null) {
            return false;
        }
        for (FlagEntry flagEntry : person.flags) {
            if (flagEntry.type == 3) {
                return flagEntry.value == 1;
            }
        }
        return false;
    }

    public static void setFlagged(Avatar person) {
        // Does nothing when already flagged; otherwise sets the first type 3 entry, or appends one
        // entry, growing the array by one.
        if (!isFlagged(person)) {
            if (person.flags != null) {
                for (FlagEntry flagEntry : person.flags) {
                    if (flagEntry.type == 3) {
                        flagEntry.value = 1;
                        return;
                    }
                }
            }
            // Reached only when no type 3 entry exists, because an existing one would have been
            // set above.
            if (person.flags == null) {
                person.flags = new FlagEntry[1];
            } else {
                // Arrays.copyOf pads the new slot with null, and that last slot is filled just
                // below.
                person.flags = Arrays.copyOf(person.flags, person.flags.length + 1);
            }

            final int index = person.flags.length - 1;
            person.flags[index] = new FlagEntry();
            person.flags[index].type = 3;
            person.flags[index].value = 1;
        }
    }

    /**
     * Returns the first nickname associated with the person, may be null.
     */
    public static String getFirstNickname(Avatar person) {
        if (person.name != null
                && person.name.nameParts != null
                && person.name.nameParts.nicknames != null
                && person.name.nameParts.nicknames.length > 0) {
            return person.name.nameParts.nicknames[0];
        }
        return null;
    }

    /**
     * Returns the highest priority phone the person has. May be null, if none present.
     */
    public static String getNormalizedPhone(Avatar person) {
        String bestNumber = null;
        if (person != null) {
            // A phone attached to a matching flag entry takes precedence over the person's phones.
            if (person.flags != null) {
                for (FlagEntry flagEntry : person.flags) {
                    String phone = null;
                    // The flag entry must be flagged (type 3, value 1) and carry an extra of kind
                    // 1 with non-empty text; that text goes through PhoneNumberHelper.toE164.
                    if (flagEntry != null && flagEntry.value == 1
                            && flagEntry.type == 3 && flagEntry.extra != null
                            && flagEntry.extra.kind == 1) {
                        phone = flagEntry.extra.text;
                    }
                    if (!TextUtils.isEmpty(phone)) {
                        return PhoneNumberHelper.toE164(phone);
                    }
                }
            }

            PhoneEntry phone = selectBestPhone(person);
            if (phone != null) {
                // A stored normalized number is used as is; otherwise the raw number is converted,
                // and a phone with neither gives null.
                if (!TextUtils.isEmpty(phone.normalized)) {
                    bestNumber = phone.normalized;
                } else if (!TextUtils.isEmpty(phone.number)) {
                    bestNumber = PhoneNumberHelper.toE164(phone.number);
                }
            }
        }
        return bestNumber;
    }

    /**
     * Returns true if the person has a phone.
     */
    public static boolean hasPhone(Avatar person) {
        // Unlike getNormalizedPhone, this ignores flag entries and needs a non-null person; a
        // phone entry with no number still counts.
        final PhoneEntry phone = selectBestPhone(person);
        return phone != null;
    }

    /**
     * Returns a human readable representation of the phone number suitable for displaying.
     */
    public static String getFormattedPhone(Avatar person) {
        String number = getNormalizedPhone(person);
        if (!TextUtils.isEmpty(number)) {
            return PhoneNumberHelper.toNational(number);
        }
        return null;
    }

    /**
     * Ranks a primary mobile first, then the first mobile, then the first primary non-mobile, then
     * the first other phone. Example: [home primary, mobile] returns the mobile, and [work, home]
     * returns work. The label check ignores case, and a null label is treated as not mobile.
     */
    private static PhoneEntry selectBestPhone(Avatar person) {
        if (person.phones == null || person.phones.length == 0) {
            return null;
        }

        PhoneEntry primaryPhone = null;
        PhoneEntry mobilePhone = null;
        PhoneEntry fallbackPhone = null;

        for (PhoneEntry phone : person.phones) {
            final boolean primary = isTrue(phone.metadata);
            if ("mobile".equalsIgnoreCase(phone.label)) {
                if (primary) {
                    return phone;
                }
                if (mobilePhone == null) {
                    mobilePhone = phone;
                }
            } else if (primary) {
                if (primaryPhone == null) {
                    primaryPhone = phone;
                }
            } else if (fallbackPhone == null) {
                fallbackPhone = phone;
            }
        }

        if (mobilePhone != null) {
            return mobilePhone;
        }

        if (primaryPhone != null) {
            return primaryPhone;
        }

        return fallbackPhone;
    }

    /**
     * Adds the phone entry to the person and returns true, if the number wasn't
     * already present in the person, otherwise false is returned.
     */
    public static boolean addPhoneEntry(Avatar person, PhoneEntry phoneEntry) {
        // phoneEntry must not be null; an empty array is replaced without a duplicate check.
        if (person.phones == null || person.phones.length == 0) {
            person.phones = new PhoneEntry[1];
            person.phones[0] = phoneEntry;
            return true;
        }

        // A stored normalized number matches the new normalized or raw number, while a phone
        // without a normalized number is compared by raw number only; phones with neither are
        // never matched.
        for (PhoneEntry phone : person.phones) {
            if (!TextUtils.isEmpty(phone.normalized)) {
                if (phone.normalized.equals(phoneEntry.normalized)
                        || phone.normalized.equals(phoneEntry.number)) {
                    return false;
                }
            } else if (!TextUtils.isEmpty(phone.number)) {
                if (phone.number.equals(phoneEntry.number)) {
                    return false;
                }
            }
        }

        // As with urls, new phones go to the front of the array.
        person.phones = prependToArray(phoneEntry, PhoneEntry.class, person.phones);
        return true;
    }

    /**
     * Adds a phone number with the given label to the person and returns true, if the number
     * wasn't already present in the person, otherwise false is returned.
     */
    public static boolean addPhoneNumber(Avatar person, String phone, String label) {
        final PhoneEntry entry = new PhoneEntry();
        entry.number = phone;
        // The raw number is kept next to its converted form so later duplicate checks can match
        // either.
        entry.normalized = PhoneNumberHelper.toE164(phone);
        entry.label = label;

        return addPhoneEntry(person, entry);
    }

    /**
     * Persons with a null or empty name are left out, so the result can be shorter than the input.
     */
    public static List<String> getNames(List<Avatar> persons) {
        List<String> names = new ArrayList<>();
        for (Avatar person : persons) {
            String name = getName(person);
            if (!TextUtils.isEmpty(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * The contact, its recipient and its info must not be null; the url entry is created even when
     * the avatar url is null.
     */
    public static Avatar fromContact(ParticipantEntry contact) {
        final Avatar person = new Avatar();
        person.name = new NameEntry();
        person.name.displayName = contact.recipient.id;

        final ValueEntry value = new ValueEntry();
        value.firstValue = contact.info.firstValue;
        value.secondValue = contact.info.secondValue;
        person.values = new ValueEntry[]{value};

        final UrlEntry url = new UrlEntry();
        url.url = contact.info.avatarUrl;
        person.urls = new UrlEntry[]{url};

        return person;
    }

    public static Avatar[] fromContacts(ParticipantEntry[] contacts) {
        final Avatar[] persons = new Avatar[contacts.length];
        for (int i = 0; i < contacts.length; ++i) {
            persons[i] = fromContact(contacts[i]);
        }
        return persons;
    }

    public static List<Avatar> fromContactList(List<ParticipantEntry> contacts) {
        List<Avatar> persons = new ArrayList<>(contacts.size());
        for (ParticipantEntry contact : contacts) {
            persons.add(fromContact(contact));
        }
        return persons;
    }

    /**
     * Each value goes through findValue, so a url that is not https comes back as null.
     */
    public static ParticipantEntry toContact(Avatar person) {
        final ParticipantEntry entry = new ParticipantEntry();
        entry.recipient = new Recipient();
        entry.recipient.id = getName(person);
        entry.info = new ParticipantInfo();
        entry.info.firstValue = getFirstValue(person);
        entry.info.secondValue = getSecondValue(person);
        entry.info.avatarUrl = getUrl(person);
        return entry;
    }

    public static List<ParticipantEntry> toContactList(List<Avatar> persons) {
        List<ParticipantEntry> contacts = new ArrayList<>(persons.size());
        for (Avatar person : persons) {
            contacts.add(toContact(person));
        }
        return contacts;
    }

    private static PersonComparator personComparator = new PersonComparator();

    /**
     * Sorts the given list in place with the shared comparator.
     */
    public static void sortPersons(List<Avatar> persons) {
        Collections.sort(persons, personComparator);
    }

    /**
     * Merges duplicate persons from both lists to the list passed first.
     * Two persons match, if they have the same phone number or source id.
     * Duplicates within the first list are merged and removed from it.
     * <p>
     *     Merges additional attributes from entries of the second list into the first.
     * </p>
     */
    public static void mergeDuplicates(List<Avatar> primaryList, List<Avatar> secondaryList) {
        // Both maps point at persons kept in the first list, keyed by normalized phone and by
        // source id.
        Map<String, Avatar> phoneNumberMap = new HashMap<>();
        Map<String, Avatar> sourceIdMap = new HashMap<>();

        List<Avatar> duplicateCandidates = new ArrayList<>();
        for (Avatar person : primaryList) {
            String phoneNumber = getNormalizedPhone(person);
            String sourceId = getSourceId(person);
            Avatar keptPerson = person;

            if (!TextUtils.isEmpty(phoneNumber)) {
                Avatar knownPerson = phoneNumberMap.get(phoneNumber);
                // A later person with a known phone is merged into the earlier one and marked for
                // removal; its source id is then indexed under the kept person.
                if (knownPerson != null) {
                    mergeInto(knownPerson, person);
                    duplicateCandidates.add(person);
                    keptPerson = knownPerson;
                } else {
                    phoneNumberMap.put(phoneNumber, person);
                }
            }
            if (!TextUtils.isEmpty(sourceId)) {
                Avatar knownPerson = sourceIdMap.get(sourceId);
                if (knownPerson != null) {
                    mergeInto(knownPerson, person);
                    duplicateCandidates.add(person);
                    // If the phone was new but the source id matches an earlier person, the phone
                    // is re-pointed to that person, because this one will be removed. Example: P1
                    // (source s) and P2 (phone x, source s) give x mapped to P1, with P2 merged
                    // into P1 and then removed.
                    if (keptPerson == person && !TextUtils.isEmpty(phoneNumber)) {
                        phoneNumberMap.put(phoneNumber, knownPerson);
                    }
                } else {
                    // Example: P1 (phone x) and P2 (phone x, source s) give P2 merged into P1 and
                    // s indexed to P1.
                    sourceIdMap.put(sourceId, keptPerson);
                }
            }
        }

        // Second-list persons are matched by phone first and then by source id; a match merges
        // them into the indexed person instead of adding them.
        for (Avatar person : secondaryList) {
            String phoneNumber = getNormalizedPhone(person);
            if (!TextUtils.isEmpty(phoneNumber)) {
                Avatar knownPerson = phoneNumberMap.get(phoneNumber);
                if (knownPerson != null) {
                    mergeInto(knownPerson, person);
                    continue;
                }
            }
            String sourceId = getSourceId(person);
            if (!TextUtils.isEmpty(sourceId)) {
                Avatar knownPerson = sourceIdMap.get(sourceId);
                if (knownPerson != null) {
                    mergeInto(knownPerson, person);
                    continue;
                }
            }

            if (TextUtils.isEmpty(phoneNumber) && TextUtils.isEmpty(sourceId)) {
                // Persons without phone number and source id can't be matched and are skipped.
                continue;
            }

            // Unmatched persons with a phone or a source id are appended and indexed, so later
            // second-list persons can merge into them.
            primaryList.add(person);

            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneNumberMap.put(phoneNumber, person);
            }
            if (!TextUtils.isEmpty(sourceId)) {
                sourceIdMap.put(sourceId, person);
            }
        }

        // Finally remove duplicates from the primary list.
        primaryList.removeAll(duplicateCandidates);
    }

    /**
     * Merges the source person into the target person by migrating important attributes.
     */
    static void mergeInto(Avatar target, Avatar source) {
        // Only the source's best phone, its chosen source entry, its https url and its flag are
        // carried over, each skipping duplicates; no other fields are copied.
        PhoneEntry phoneEntry = selectBestPhone(source);
        if (phoneEntry != null) {
            addPhoneEntry(target, phoneEntry);
        }

        SourceEntry sourceEntry = getSourceEntry(source);
        if (sourceEntry != null) {
            if (target.sourceIds == null || target.sourceIds.length == 0) {
                target.sourceIds = new SourceEntry[1];
                target.sourceIds[0] = sourceEntry;
            } else {
                boolean alreadyPresent = false;
                for (SourceEntry stored : target.sourceIds) {
                    // Each stored entry must have a non-null id; a matching id leaves target's
                    // source ids unchanged.
                    if (stored.id.equals(sourceEntry.id)) {
                        alreadyPresent = true;
                        break;
                    }
                }
                if (!alreadyPresent) {
                    target.sourceIds = prependToArray(sourceEntry, SourceEntry.class, target.sourceIds);
                }
            }
        }

        String url = getUrl(source);
        if (url != null) {
            addUrl(target, url);
        }

        if (isFlagged(source)) {
            setFlagged(target);
        }
    }

    /**
     * Builds a new array one element longer with value at index 0; Array.newInstance supplies the
     * element type, because a generic T[] cannot be created directly.
     */
    private static <T> T[] prependToArray(
            T value,
            Class<T> valueType,
            T[] array) {
        final T[] result =
                (T[]) Array.newInstance(valueType, array.length + 1);
        result[0] = value;
        System.arraycopy(array, 0, result, 1, array.length);
        return result;
    }

    private static boolean isTrue(FieldMetadata metadata) {
        // Null metadata or a null primary flag counts as not primary.
        return metadata != null && metadata.primary != null && metadata.primary;
    }

}
