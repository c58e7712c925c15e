package unnamed;

/**
 * The action button of a row in a people list: its label and whether it can be tapped.
 */
public class SectionHeader {
    public final String label;
    public final boolean enabled;

    public SectionHeader(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
