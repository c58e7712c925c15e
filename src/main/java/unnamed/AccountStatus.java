package unnamed;

/** The state of the account that a screen works for, as account-change listeners get it. */
public enum AccountStatus {
    /** There is an account and it can be used. */
    VALID,
    /** There is no usable account. */
    INVALID
}
