/*
 * Two integer resource IDs named for a positive and a negative button.
 */
package unnamed;

/**
 * Resource ID constants
 */
public final class ButtonResourceIds {
    public final static int positiveButtonRes = 2131361850;
    public final static int negativeButtonRes = 2131361851;
}
