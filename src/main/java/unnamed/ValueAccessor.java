package unnamed;

/**
 * Reads one repeated field of a person record for PersonUtils: the entries, the value of an
 * entry, whether that value counts, and the entry's metadata (which marks the primary entry).
 */
interface ValueAccessor<T, U> {
    T[] getEntries(Avatar person);

    U extract(T entry);

    boolean isValid(U value);

    FieldMetadata getMetadata(T entry);
}
