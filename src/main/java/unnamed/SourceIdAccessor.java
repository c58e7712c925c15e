/*
 * Lets findValue choose a person's source entry. Entries come from the person's source ids, each
 * entry is its own value, an entry counts when it has a non-empty id, and its metadata tells
 * whether it is primary.
 */
package unnamed;

import android.text.TextUtils;

final class SourceIdAccessor implements ValueAccessor {
    @Override
    public Object extract(Object obj) {
        return asSourceId((SourceEntry) obj);
    }

    @Override
    public FieldMetadata getMetadata(Object obj) {
        return getSourceMetadata((SourceEntry) obj);
    }

    @Override
    public Object[] getEntries(Avatar person) {
        return getSourceEntries(person);
    }

    @Override
    public boolean isValid(Object obj) {
        // The object here is the entry itself, because extract returns it unchanged.
        return isValidSourceId((SourceEntry) obj);
    }

    public SourceEntry[] getSourceEntries(Avatar person) {
        return person.sourceIds;
    }

    public SourceEntry asSourceId(SourceEntry sourceEntry) {
        return sourceEntry;
    }

    public boolean isValidSourceId(SourceEntry sourceEntry) {
        return sourceEntry != null && !TextUtils.isEmpty(sourceEntry.id);
    }

    public FieldMetadata getSourceMetadata(SourceEntry sourceEntry) {
        return sourceEntry.metadata;
    }
}
