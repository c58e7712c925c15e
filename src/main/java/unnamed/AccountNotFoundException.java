package unnamed;

/** Thrown by AccountStore for an account id that belongs to no account on the device. */
public class AccountNotFoundException extends RuntimeException {
    public AccountNotFoundException(int accountId) {
        super("No account with id " + accountId);
    }
}
