package unnamed;

/** Gives the account that a screen or service works for. */
public interface AccountIdProvider {
    /** The account's id in the AccountStore, or -1 when there is none. */
    int getAccountId();

    /** The account's settings in the AccountStore. */
    ProfileInfo getAccount();
}
