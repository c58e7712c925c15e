/*
 * Two fixed integer resource ids, a primary and a secondary.
 */
package unnamed;

public final class ExtraResources {
  public static final int primaryId = 2131886080;
  public static final int secondaryId = 2131886089;
}
