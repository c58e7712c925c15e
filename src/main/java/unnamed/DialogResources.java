/*
 * Fixed integer resource ids for a dialog's header, body and button.
 */
package unnamed;

public final class DialogResources {
  public static final int headerId = 2131427815;
  public static final int bodyId = 2131427816;
  public static final int buttonId = 2131427801;
}
