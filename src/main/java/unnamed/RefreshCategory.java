package unnamed;

/**
 * Used to specify the categories of RPCs and their refresh times
 */
public enum RefreshCategory {
    /**
     * Constant names are part of the preference keys in RpcRefreshTimes.
     */
    FRIENDS,
    CONVOS,
    CONTACTS
}
