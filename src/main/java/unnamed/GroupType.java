package unnamed;

/**
 * Why a group of notifications is being built: NEW_NOTIFICATIONS when some just arrived.
 */
public final class GroupType {
    public static final int NEW_NOTIFICATIONS = 1;

    private GroupType() {
    }
}
