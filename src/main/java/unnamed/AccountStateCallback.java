package unnamed;

/** Hears of a change of the account that a screen works for. */
public interface AccountStateCallback {
    void onAccountStateChanged(boolean successful, AccountStatus oldState, AccountStatus newState,
            int oldAccountId, int newAccountId);
}
