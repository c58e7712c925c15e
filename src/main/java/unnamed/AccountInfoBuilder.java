package unnamed;

import android.content.Context;

/** Builds an AccountInfo from an account id of the AccountStore, or from its parts. */
public final class AccountInfoBuilder {
    private String accountName;
    private String effectiveGaiaId;
    private boolean effective;

    public AccountInfoBuilder setAccount(Context context, int accountId) {
        accountName = AccountInfo.nameOf(context, accountId);
        return this;
    }

    public AccountInfoBuilder forAccount(Context context, int accountId) {
        return setAccount(context, accountId);
    }

    public AccountInfoBuilder setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public AccountInfoBuilder setEffectiveGaiaId(String effectiveGaiaId) {
        this.effectiveGaiaId = effectiveGaiaId;
        return this;
    }

    /** Whether the call acts for the account of the effective gaia id. */
    public AccountInfoBuilder setEffective(boolean effective) {
        this.effective = effective;
        return this;
    }

    public AccountInfo build() {
        return new AccountInfo(accountName, effective ? effectiveGaiaId : null);
    }
}
