/*
 * Reads the first value from a value entry for person value lookups.
 */
package unnamed;

final class FirstValueAccessor extends BaseValueAccessor {
    FirstValueAccessor() {
        super((byte) 0);
    }

    @Override
    public String extractValue(ValueEntry valueEntry) {
        return valueEntry.firstValue;
    }
}
