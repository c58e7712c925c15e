package unnamed;

/**
 * Tells whether a person is known to the local person store.
 */
public interface UserLookup {
    boolean isKnownPerson(String entityId);
}
