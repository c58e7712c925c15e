/*
 * Called when the user taps the account row to switch accounts.
 */
package unnamed;

public interface AccountSwitchListener {
    void switchAccount();
}
