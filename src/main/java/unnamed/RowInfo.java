package unnamed;

/**
 * The action button of a contact row: its label and whether it can be pressed.
 */
final class RowInfo {
    final String summaryText;
    final boolean enabled;

    RowInfo(String summaryText, boolean enabled) {
        this.summaryText = summaryText;
        this.enabled = enabled;
    }
}
