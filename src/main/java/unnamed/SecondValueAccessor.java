/*
 * Reads the second value from a value entry for person value lookups.
 */
package unnamed;

final class SecondValueAccessor extends BaseValueAccessor {
    SecondValueAccessor() {
        super((byte) 0);
    }

    @Override
    public String extractValue(ValueEntry valueEntry) {
        return valueEntry.secondValue;
    }
}
