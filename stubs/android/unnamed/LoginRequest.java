/*
 * Stand-in for the account login library of the maker's social libraries (its login request),
 * which no package registry serves; see ProfileSource.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** What a login does, handed to {@link ProfileSource#apply}. */
public class LoginRequest {
    boolean accountRequired;
    boolean silent;
    boolean clearAccount;
    /** The steps shown while the account signs in, with their configs. */
    final Map<Class<?>, Bundle> steps = new HashMap<>();

    /** The stand-in offers only the accounts on the device, so it never adds one either way. */
    public LoginRequest setAllowNewAccount(boolean allowNewAccount) {
        return this;
    }

    /** The login fails when it ends with no account. */
    public LoginRequest requireAccount() {
        accountRequired = true;
        return this;
    }

    /** Shows nothing: no account picker, and no steps. */
    public LoginRequest setSilent() {
        silent = true;
        return this;
    }

    /** Forgets the account that the last login chose, so that this one picks again. */
    public LoginRequest clearAccount() {
        clearAccount = true;
        return this;
    }

    public LoginRequest addStep(Class<?> step, Bundle config) {
        steps.put(step, config);
        return this;
    }
}
