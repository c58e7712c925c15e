package unnamed;

public final class ValidStatusSwitchMap {
    /**
     * Maps AccountStatus ordinals to case numbers: VALID is 1, every other status 0.
     */
    public static final int[] $SwitchMap$unnamed$AccountStatus = new int[AccountStatus.values().length];

    static {
        try {
            $SwitchMap$unnamed$AccountStatus[AccountStatus.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant is absent from the runtime enum
        }
    }
}
