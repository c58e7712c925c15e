package unnamed;

/** Maps AccountStatus ordinals to switch case indices */
public final class AccountStatusSwitchMap {

    /**
     * Indexed by AccountStatus ordinal: VALID maps to 1 and every other constant to 0.
     */
    public static final int [] $SwitchMap$unnamed$AccountStatus =
            new int[AccountStatus.values().length];
    static {
        // If VALID does not exist in the AccountStatus loaded at run time, the catch leaves the entry
        // at 0.
        try {
            $SwitchMap$unnamed$AccountStatus[AccountStatus.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
    }

}
