package unnamed;

/** Maps Validity ordinals to switch case indices */
public final class ValiditySwitchMap {

    /**
     * Indexed by Validity ordinal: VALID maps to 1 and every other constant to 0.
     */
    public static final int [] $SwitchMap$unnamed$Validity =
            new int[AccountStatus.values().length];
    static {
        // If VALID does not exist in the Validity loaded at run time, the catch leaves the entry
        // at 0.
        try {
            $SwitchMap$unnamed$Validity[AccountStatus.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
    }

}
