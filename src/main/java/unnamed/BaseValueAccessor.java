package unnamed;

import android.text.TextUtils;

/**
 * Accessor over a person's value entries; a subclass picks the value, and a non-empty value
 * counts.
 */
abstract class BaseValueAccessor implements ValueAccessor<ValueEntry, String> {
    BaseValueAccessor(byte unused) {
    }

    public abstract String extractValue(ValueEntry valueEntry);

    @Override
    public ValueEntry[] getEntries(Avatar person) {
        return person.values;
    }

    @Override
    public String extract(ValueEntry entry) {
        return extractValue(entry);
    }

    @Override
    public boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }

    @Override
    public FieldMetadata getMetadata(ValueEntry entry) {
        return entry.metadata;
    }
}
