package unnamed;

/**
 * Converts between person keys and PersonId messages.
 */
public final class RecipientUtils {
    private RecipientUtils() {}

    public static PersonId toPersonId(String key) {
        PersonId personId = new PersonId();
        personId.value = key;
        return personId;
    }

    public static String toKey(PersonId personId) {
        return personId.value;
    }

    /**
     * The namespace of the key; null or empty for a plain key.
     */
    public static String getNamespace(PersonId personId) {
        return personId.namespace;
    }
}
