/*
 * Gives a switch over UploadState.Status fixed case numbers: COMPLETE maps to 1, FAILED to 2, and
 * every other status stays 0. Each entry catches NoSuchFieldError, so a constant absent at runtime
 * leaves its slot at 0.
 */
package unnamed;

public final class CompletionStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$CompletionStatus = new int[UploadState.Status.values().length];

    static {
        try {
            $SwitchMap$unnamed$CompletionStatus[UploadState.Status.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CompletionStatus[UploadState.Status.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
