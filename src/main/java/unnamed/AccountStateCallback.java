/*
 * Lets a class written for onAccountStateChanged serve as an AccountIdListener. The default
 * onAccountChanged passes every argument through unchanged, so implementers write just the one
 * method.
 */
package unnamed;

/** {@link AccountIdListener} under the name and method that AccountStateListener uses. */
public interface AccountStateCallback extends AccountIdListener {
    void onAccountStateChanged(boolean successful, AccountStatus oldState, AccountStatus newState,
            int oldAccountId, int newAccountId);

    @Override
    default void onAccountChanged(boolean successful, AccountStatus oldState,
            AccountStatus newState, int oldAccountId, int newAccountId) {
        onAccountStateChanged(successful, oldState, newState, oldAccountId, newAccountId);
    }
}
