/*
 * Click listener that calls the login activity's signIn with false on every click.
 */
package unnamed;

import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.main.LoginActivity;

public final class LoginCancelClickListener implements View.OnClickListener {
	private LoginActivity activity;

	public LoginCancelClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
    	activity.signIn(false);
    }
}
