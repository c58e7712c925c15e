/*
 * Forwards clicks on the add-friend button to the fragment's presenter, which is looked up at
 * click time.
 */
package unnamed;

import android.view.View;

final class AddButtonClickListener implements View.OnClickListener{
  private AddFriendFragment fragment;
  AddButtonClickListener(AddFriendFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v){
    fragment.getPresenter().onAddClicked();
  }
}
