package unnamed;

/**
 * {@link SectionHeader} under the name the people picker uses.
 */
public final class RowAction extends SectionHeader {
    public RowAction(String label, boolean enabled) {
        super(label, enabled);
    }
}
