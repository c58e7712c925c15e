/*
 * Static helpers that build and drive the login flow of a ProfileSource. createLoginFlow makes one
 * tagged "whos_down_login" with the given injector and listener. configureLoginFlow applies a
 * request that needs an existing account and forbids new ones. clearLoginFlow applies one that
 * clears the current account and then requires one again.
 */
package unnamed;

import android.content.Context;

public final class LoginFlowHelper {
    public static ProfileSource createLoginFlow(HostActivity hostActivity, LifecycleDispatcher lifecycleDispatcher, Injector injector, LoginListener loginListener) {
        return new ProfileSource(hostActivity, lifecycleDispatcher).setLoginTag("whos_down_login").setInjector(injector).setListener(loginListener);
    }

    public static void configureLoginFlow(Context context, ProfileSource profileSource, boolean silent) {
        LoginRequest loginRequest = new LoginRequest().setAllowNewAccount(false).requireAccount();
        // A silent request adds no dialog step; otherwise a cancelable dialog step showing
        // progress and the login message is added.
        if (silent) {
            loginRequest.setSilent();
        } else {
            loginRequest.addStep(LoginDialogStep.class, new StepConfig().setMessage(context.getString(AppStrings.login_dialog_message))
                    .setShowProgress(true).setCancelable(true).build());
        }
        profileSource.apply(loginRequest);
    }

    public static void clearLoginFlow(ProfileSource profileSource) {
        LoginRequest loginRequest = new LoginRequest();
        profileSource.apply(loginRequest.clearAccount().requireAccount());
    }

    public static AccountStore getAccountStore(Context context) {
        Class<AccountStore> clazz = AccountStore.class;
        return Injector.lookup(context, clazz);
    }
}
