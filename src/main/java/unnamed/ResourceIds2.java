/*
 * Resource ids for the notification action and for the not-allowed popup message text.
 */
package unnamed;

public final class ResourceIds2 {
    public static final int actionResId = 2131296711;
    public static final int notAllowedMessageResId = 2131296268;
}
