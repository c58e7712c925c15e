package unnamed;

/**
 * Interface to notify the activity when the user attempts to block a contact.
 */
public interface OnBlockUserListener {
  /**
   * gaiaId comes straight from the dialog arguments; displayName is never null and is empty when
   * no name was given.
   */
  void onBlockUser(String gaiaId, String displayName);
}
