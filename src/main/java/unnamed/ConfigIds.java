package unnamed;

/**
 * Ids of the configuration values that a space header's parts show their state from.
 */
public final class ConfigIds {
    public static final int primaryId = 1;
    public static final int secondaryId = 2;
    public static final int tertiaryId = 3;

    private ConfigIds() {
    }
}
