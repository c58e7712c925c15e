/*
 * Reloads experiment settings for the new account whenever an account-state change reports the new
 * state as VALID. All other transitions are ignored.
 */
package unnamed;

final class AccountStateListener implements AccountStateCallback{
  private ExperimentsServiceImpl service;

  AccountStateListener(ExperimentsServiceImpl s){
    this.service = s;
  }

  @Override
  public void onAccountStateChanged(boolean oldPromoOptIn, AccountStatus oldState,
      AccountStatus newState, int oldAccountId, int newAccountId){
    if (newState == AccountStatus.VALID){
      service.loadAccount(newAccountId);
    }
  }
}
