/*
 * Stand-in for the account login library of the maker's social libraries (its login listener),
 * which no package registry serves; see ProfileSource.
 */
package unnamed;

/** Hears how a login of a {@link ProfileSource} ended. */
public interface LoginListener {
    /** The account with this id is signed in. */
    void onLoginSucceeded(int accountId);

    /** No account is signed in: none was on the device, the user cancelled, or signing in failed. */
    void onLoginFailed();
}
