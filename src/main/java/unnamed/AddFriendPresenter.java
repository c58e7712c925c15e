/*
 * Receives user actions from the add-friend screen: name, contact and phone picks, add clicks, and
 * the first display of results.
 */
package unnamed;

interface AddFriendPresenter {
  void onNameSelected(String name, boolean autoSelect);

  void onContactSelected(Avatar person);

  void onPhoneSelected(String number, String sourceId);

  void onAddClicked();

  void onResultsShown();
}
